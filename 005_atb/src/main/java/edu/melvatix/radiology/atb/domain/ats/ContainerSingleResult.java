package edu.melvatix.radiology.atb.domain.ats;

/**
 * A template container found by the template service.
 */
public class ContainerSingleResult extends SingleResult {

    /**
     * A primitive, so an unset count reads as 0.
     */
    private int templateCount;

    public int getTemplateCount() {
        return templateCount;
    }

    public void setTemplateCount(int templateCount) {
        this.templateCount = templateCount;
    }

}
