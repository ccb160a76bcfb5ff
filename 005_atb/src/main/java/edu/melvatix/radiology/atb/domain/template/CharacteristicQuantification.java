/*
 * Reads how an answer is quantified: a single scale and a single quantile, plus lists of
 * numericals, intervals and non-quantifiables. After XML reading, the @Commit method gives each
 * child a remove command. List entries remove themselves from their own list, while the scale and
 * quantile remove themselves by setting the matching field to null. The three lists have getters
 * only, and each getter returns an immutable empty list when nothing was read.
 */
package edu.melvatix.radiology.atb.domain.template;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

/**
 * How an answer is quantified: by a scale, a quantile, numericals, intervals or non-quantifiable
 * terms.
 */
@Root(name = "CharacteristicQuantification", strict = false)
public class CharacteristicQuantification extends AbstractRemovableElement {

    @Attribute(required = false)
    private String name;

    /**
     * Both fields are boxed, so null means the attribute was absent from the file.
     */
    @Attribute(required = false)
    private Integer characteristicQuantificationIndex;

    @Attribute(required = false)
    private Boolean annotatorConfidence;

    @Valid
    @Element(name = "Scale", required = false)
    private Scale scale;

    @Valid
    @Element(name = "Quantile", required = false)
    private Quantile quantile;

    @Valid
    @ElementList(entry = "Numerical", inline = true, required = false)
    private List<Numerical> numericals;

    @Valid
    @ElementList(entry = "Interval", inline = true, required = false)
    private List<Interval> intervals;

    @Valid
    @ElementList(entry = "NonQuantifiable", inline = true, required = false)
    private List<NonQuantifiable> nonQuantifiables;

    @Commit
    private void afterPropertiesSet() {
        // A null list, meaning the file had no entries of that kind, is skipped inside
        // initRemoveCommands.
        initRemoveCommands(numericals);
        initRemoveCommands(intervals);
        initRemoveCommands(nonQuantifiables);
        if (scale != null) {
            // The lambda captures this object and clears its field, so scale.remove() detaches the
            // scale from this quantification; the Scale object itself is not changed.
            scale.setRemoveCommand(() -> scale = null);
        }
        if (quantile != null) {
            quantile.setRemoveCommand(() -> quantile = null);
        }
    }

    /**
     * Typed on AbstractRemovableElement so all three list types can share it; each element is
     * bound to the very list it lives in.
     */
    private static void initRemoveCommands(List<? extends AbstractRemovableElement> elements) {
        if (elements != null) {
            for (AbstractRemovableElement element : elements) {
                element.initRemoveCommand(elements);
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCharacteristicQuantificationIndex() {
        return characteristicQuantificationIndex;
    }

    public void setCharacteristicQuantificationIndex(Integer characteristicQuantificationIndex) {
        this.characteristicQuantificationIndex = characteristicQuantificationIndex;
    }

    public Boolean isAnnotatorConfidence() {
        return annotatorConfidence;
    }

    public void setAnnotatorConfidence(Boolean annotatorConfidence) {
        this.annotatorConfidence = annotatorConfidence;
    }

    public Scale getScale() {
        return scale;
    }

    public void setScale(Scale scale) {
        this.scale = scale;
    }

    public Quantile getQuantile() {
        return quantile;
    }

    public void setQuantile(Quantile quantile) {
        this.quantile = quantile;
    }

    public Collection<Numerical> getNumericals() {
        // With no add method for these lists, a quantification read without numericals offers only
        // this immutable empty list.
        if (numericals == null) {
            return Collections.emptyList();
        }
        return numericals;
    }

    public Collection<Interval> getIntervals() {
        if (intervals == null) {
            return Collections.emptyList();
        }
        return intervals;
    }

    public Collection<NonQuantifiable> getNonQuantifiables() {
        if (nonQuantifiables == null) {
            return Collections.emptyList();
        }
        return nonQuantifiables;
    }

    @Override
    public String toString() {
        // Prefixes a fixed label; a null name gives "Characteristic Quantification: " with nothing
        // after it.
        return "Characteristic Quantification: " + StringUtils.trimToEmpty(name);
    }

}
