package edu.melvatix.radiology.atb.domain.ats;

/**
 * A template found by the template service, with the container it comes in.
 */
public class TemplateSingleResult extends SingleResult {

    /**
     * The container is given by name here, not by uid.
     */
    private String containerName;

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

}
