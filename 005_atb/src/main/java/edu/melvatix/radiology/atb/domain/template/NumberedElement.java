/*
 * Lets a caller install a numbering command and ask the element to number itself.
 */
package edu.melvatix.radiology.atb.domain.template;

public interface NumberedElement {

    void setNumberingCommand(NumberingCommand command);

    void number();

    interface NumberingCommand {
        void execute();
    }

}
