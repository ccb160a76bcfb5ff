package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementUnion;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * A question of a template: what it asks about (its content) and the answers it allows.
 */
@Root(name = "Component", strict = false)
public class TemplateComponent extends AbstractRemovableElement implements NumberedElement {

    @Attribute(required = false)
    private String id;

    @Attribute(required = false)
    private String label;

    @Attribute(required = false)
    private int itemNumber;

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

    @Attribute(required = false)
    private Boolean requireComment;

    @Element(name = "QuestionType", required = false)
    private CodedTerm questionType;

    @Valid
    @ElementUnion({
        @Element(name = "AnatomicEntity", type = AnatomicEntity.class, required = false),
        @Element(name = "ImagingObservation", type = ImagingObservation.class, required = false),
        @Element(name = "Inference", type = Inference.class, required = false),
        @Element(name = "Calculation", type = Calculation.class, required = false),
        @Element(name = "GeometricShape", type = GeometricShape.class, required = false)
    })
    private TemplateComponentBase content;

    @Valid
    @ElementList(entry = "AllowedTerm", inline = true, required = false)
    private List<AllowedTerm> allowedTerms;

    private NumberingCommand numberingCommand;

    @Commit
    private void afterPropertiesSet() {
        if (content != null) {
            setContent(content);
        }
        if (allowedTerms != null) {
            for (AllowedTerm allowedTerm : allowedTerms) {
                allowedTerm.initRemoveCommand(allowedTerms);
            }
        }
    }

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

    public TemplateComponentBase getContent() {
        return content;
    }

    /**
     * Makes this component the content's parent; removing the content leaves the component
     * without one.
     */
    public void setContent(TemplateComponentBase content) {
        this.content = content;
        if (content != null) {
            content.setParent(this);
            content.setRemoveCommand(new RemoveCommand() {
                @Override
                public void execute() {
                    TemplateComponent.this.content = null;
                }
            });
        }
    }

    public Collection<AllowedTerm> getAllowedTerms() {
        if (allowedTerms == null) {
            return Collections.emptyList();
        }
        return allowedTerms;
    }

    public void addAllowedTerm(AllowedTerm allowedTerm) {
        if (allowedTerms == null) {
            allowedTerms = new ArrayList<AllowedTerm>();
        }
        allowedTerms.add(allowedTerm);
        allowedTerm.initRemoveCommand(allowedTerms);
    }

    @Override
    public void setNumberingCommand(NumberingCommand command) {
        this.numberingCommand = command;
    }

    @Override
    public void number() {
        if (numberingCommand != null) {
            numberingCommand.execute();
        }
    }

    @Override
    public String toString() {
        return StringUtils.trimToEmpty(label);
    }

}
