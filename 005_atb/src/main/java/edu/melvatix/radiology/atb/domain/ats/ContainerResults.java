/*
 * Holds one page of container search results as a plain bean; the list stays null until
 * setContainers is called.
 */
package edu.melvatix.radiology.atb.domain.ats;

import java.util.List;

/**
 * A page of found template containers.
 */
public class ContainerResults {

    private List<ContainerSingleResult> containers;

    public List<ContainerSingleResult> getContainers() {
        return containers;
    }

    public void setContainers(List<ContainerSingleResult> containers) {
        this.containers = containers;
    }

}
