/*
 * A measurement scale made of a scale type and an ordered list of levels, read from XML as an
 * inline element list. After reading, and on each add, every level gets a remove command bound to
 * the shared list, so a level can later remove itself from this scale. Validation requires a type
 * and at least two levels, and cascades into each level.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class Scale extends AbstractRemovableElement {

    @NotNull(message = "{scale.scaleType.notNull}")
    @Attribute(required = false)
    private ScaleType scaleType;

    @Valid
    @NotNull(message = "{scale.scaleLevels.min2}")
    @Size(min = 2, message = "{scale.scaleLevels.min2}")
    @ElementList(name = "ScalelLevel", inline = true, required = false)
    private List<ScaleLevel> scaleLevels;

    @Commit
    private void afterPropertiesSet() {
        if (scaleLevels != null) {
            for (ScaleLevel scaleLevel : scaleLevels) {
                scaleLevel.initRemoveCommand(scaleLevels);
            }
        }
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Returns the live list, not a copy. A null list yields an immutable empty list, so new levels
     * must go through addScaleLevel.
     */
    public Collection<ScaleLevel> getScaleLevels() {
        if (scaleLevels == null) {
            return Collections.emptyList();
        }
        return scaleLevels;
    }

    public void addScaleLevel(ScaleLevel scaleLevel) {
        if (scaleLevels == null) {
            scaleLevels = new ArrayList<ScaleLevel>();
        }
        scaleLevels.add(scaleLevel);
        // Wired after the add, so the command is bound to the list that now holds the level,
        // including a list that was just created.
        scaleLevel.initRemoveCommand(scaleLevels);
    }

    @Override
    public String toString() {
        return "Scale: " + (scaleType == null ? "" : scaleType.toString());
    }

}
