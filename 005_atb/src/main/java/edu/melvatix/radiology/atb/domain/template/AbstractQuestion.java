/*
 * Maps the attributes shared by questions onto XML attributes and one QuestionType child element
 * through Simple XML annotations; ComponentCharacteristic is one subclass. Removal is inherited
 * from AbstractRemovableElement. Numbering works the same way: outside code installs a
 * NumberingCommand, and number() runs it. toString gives the trimmed label for display.
 */
package edu.melvatix.radiology.atb.domain.template;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * A question of a template, a component or a characteristic: what the components and
 * characteristics hold alike.
 */
public abstract class AbstractQuestion extends AbstractRemovableElement implements NumberedElement {

    @Attribute(required = false)
    private String id;

    @Attribute(required = false)
    private String label;

    /**
     * itemNumber is a primitive int with required = false, so a missing attribute leaves it at 0.
     */
    @Attribute(required = false)
    private int itemNumber;

    /**
     * The cardinalities are primitives, so a missing attribute reads as 0 and cannot be told apart
     * from an explicit 0 in the file.
     */
    @Attribute(required = false)
    private long minCardinality;

    @Attribute(required = false)
    private long maxCardinality;

    @Attribute(required = false)
    private boolean shouldDisplay;

    @Attribute(required = false)
    private String explanatoryText;

    @Attribute(required = false)
    private String groupLabel;

    @Attribute(required = false)
    private String authors;

    /**
     * requireComment is a Boolean, unlike shouldDisplay, so null marks an absent attribute as
     * distinct from false.
     */
    @Attribute(required = false)
    private Boolean requireComment;

    @Element(name = "QuestionType", required = false)
    private CodedTerm questionType;

    /**
     * numberingCommand has no XML annotation, so it is neither read from nor written to template
     * files and is null after loading until setNumberingCommand is called.
     */
    private NumberingCommand numberingCommand;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public long getMinCardinality() {
        return minCardinality;
    }

    public void setMinCardinality(long minCardinality) {
        this.minCardinality = minCardinality;
    }

    public long getMaxCardinality() {
        return maxCardinality;
    }

    public void setMaxCardinality(long maxCardinality) {
        this.maxCardinality = maxCardinality;
    }

    public boolean isShouldDisplay() {
        return shouldDisplay;
    }

    public void setShouldDisplay(boolean shouldDisplay) {
        this.shouldDisplay = shouldDisplay;
    }

    public String getExplanatoryText() {
        return explanatoryText;
    }

    public void setExplanatoryText(String explanatoryText) {
        this.explanatoryText = explanatoryText;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public Boolean getRequireComment() {
        return requireComment;
    }

    public void setRequireComment(Boolean requireComment) {
        this.requireComment = requireComment;
    }

    public CodedTerm getQuestionType() {
        return questionType;
    }

    public void setQuestionType(CodedTerm questionType) {
        this.questionType = questionType;
    }

    @Override
    public void setNumberingCommand(NumberingCommand command) {
        this.numberingCommand = command;
    }

    @Override
    public void number() {
        // Without a command, number() does nothing and raises no error.
        if (numberingCommand != null) {
            numberingCommand.execute();
        }
    }

    @Override
    public String toString() {
        // trimToEmpty turns a null label into an empty string, so display code never gets null; a
        // label of "  Size " shows as "Size".
        return StringUtils.trimToEmpty(label);
    }

}
