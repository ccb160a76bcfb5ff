/*
 * Supplies the next-question id, the template it belongs to and the element currently being
 * edited.
 */
package edu.melvatix.radiology.atb.ui.view.template;

import edu.melvatix.radiology.atb.domain.template.Template;

public interface NextQuestionToAskData {

  public String getNextId();

  public Template getTemplate();

  public Object getCurrentElement();

}
