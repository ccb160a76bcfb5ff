/*
 * Renders ScaleLevel tree nodes: the constructor gives the base renderer the scale-level icon, and
 * collectRenderInfo returns a RenderInfo that builds label, tooltip and icon from the element on
 * each call.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.template;

import edu.melvatix.radiology.atb.domain.template.ScaleLevel;
import edu.melvatix.radiology.atb.ui.view.resources.TreeImageBundle;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.AbstractElementRenderer;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.RenderInfo;

import javax.swing.Icon;

import org.apache.commons.lang3.StringUtils;

public class ScaleLevelRenderer extends AbstractElementRenderer<ScaleLevel> {

    public ScaleLevelRenderer() {
        super(TreeImageBundle.getInstance().getScaleLevelIcon());
    }

    @Override
    public RenderInfo collectRenderInfo(ScaleLevel el, boolean enabled) {
        return new RenderInfo() {

            @Override
            public String getText() {
                // trimToEmpty maps a null value to an empty string, so the label never shows
                // "null".
                return "<html>Scale Level: " + StringUtils.trimToEmpty(el.getValue()) + "</html>";
            }

            @Override
            public String getToolTipText() {
                // The value is only trimmed, while label and description go through shortText.
                return "<html><img src=\"" + getIconLocation() + "\"></img>"
                        + "<b>&nbsp;Scale Level</b><br><br>"
                        + "<b>Value: </b> " + StringUtils.trimToEmpty(el.getValue()) + "<br>"
                        + "<b>Label: </b> " + shortText(el.getValueLabel()) + "<br>"
                        + "<b>Description: </b> " + shortText(el.getValueDescription()) + "<br>"
                        + "</html>";
            }

            @Override
            public Icon getIcon() {
                // The outer-class qualifier is required; an unqualified getIcon() would call this
                // method and recurse.
                return ScaleLevelRenderer.this.getIcon();
            }
        };
    }
}
