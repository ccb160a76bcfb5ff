/*
 * Base for tree renderers of template components that need an enabled and a disabled icon. The
 * RenderInfo it returns builds its strings on each call from el.getParent(), so it reflects the
 * component's current state. The element must have a non-null parent, or getText and
 * getToolTipText throw. Subclasses supply the name shown in the tooltip header and extra tooltip
 * HTML. Cardinality, explanatory text and label appear in both the node text and the tooltip.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.template;

import edu.melvatix.radiology.atb.domain.template.TemplateComponent;
import edu.melvatix.radiology.atb.domain.template.TemplateComponentBase;
import edu.melvatix.radiology.atb.ui.view.resources.image.LazyIcon;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.AbstractElementRenderer;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.RenderInfo;

import java.net.URL;

import javax.swing.Icon;

import org.apache.commons.lang3.StringUtils;

public abstract class ComponentBaseRenderer<T extends TemplateComponentBase> extends AbstractElementRenderer<T> {
	private Icon disabledIcon;
	/**
	 * Kept apart from disabledIcon because the tooltip embeds the image by location, not as an
	 * Icon.
	 */
	private URL disabledIconLocation;

	/**
	 * The disabled LazyIcon is dereferenced immediately, so it must not be null.
	 */
	public ComponentBaseRenderer(LazyIcon icon, LazyIcon disabledIcon) {
		super(icon);
		this.disabledIcon = disabledIcon.loadIcon();
		this.disabledIconLocation =	disabledIcon.getLocation();
	}

	/**
	 * Public so subclasses that choose their own icon, as CalculationRenderer does, can return it
	 * for disabled nodes.
	 */
	public Icon getDisabledIcon() {
		return disabledIcon;
	}

	protected abstract String getComponentName();
	/**
	 * The returned HTML is inserted verbatim after the Explanatory Text line and before the
	 * closing html tag; returning "" adds nothing.
	 */
	protected abstract String getTooltipTextExtension(T el);

	@Override
	public RenderInfo collectRenderInfo(final T el, final boolean enabled) {
		return new RenderInfo() {

			@Override
			public String getText() {
				TemplateComponent c = el.getParent();
				String maxCardinality = getCardinalityText(c.getMaxCardinality());
				// Example: label "Size", min 0, max Long.MAX_VALUE gives "Size (min:0 max:∞ "
				// followed by the shortened explanatory text and ")" in grey italics.
				return new StringBuilder()
					.append("<html>")
					.append(StringUtils.trimToEmpty(c.getLabel())).append(" ")
					.append("<font color=#AAAAAA><i>")
					.append("(min:").append(c.getMinCardinality()).append(" max:").append(maxCardinality).append(" ")
					.append(shortText(c.getExplanatoryText()))
					.append(")")
					.append("</i></font>")
					.append("</html>")
					.toString();
			}

			@Override
			public String getToolTipText() {
				TemplateComponent c = el.getParent();
				String maxCardinality = getCardinalityText(c.getMaxCardinality());
				// Only the tooltip image reflects the enabled flag: the enabled icon's location or
				// the disabled one.
				return new StringBuilder()
					.append("<html><img src=\"")
					.append(enabled ? getIconLocation() : disabledIconLocation).append("\"></img>")
					.append("<b>").append("&nbsp;").append(getComponentName()).append(":").append("</b>")
					.append("<b>").append("&nbsp;").append(StringUtils.trimToEmpty(c.getLabel())).append("</b>").append("<br>")
					.append("<br>")
					.append("<b>").append("Item Number: ").append("</b>").append(" ")
					.append(c.getItemNumber()).append("<br>")
					.append("<b>").append("Authors: ").append("</b>").append(" ")
					.append(StringUtils.trimToEmpty(c.getAuthors())).append("<br>")
					.append("<b>").append("Group Label: ").append("</b>").append(" ")
					.append(StringUtils.trimToEmpty(c.getGroupLabel())).append("<br>")
					.append("<b>").append("Min Cardinality: ").append("</b>").append(" ")
					.append(c.getMinCardinality()).append("<br>")
					.append("<b>").append("Max Cardinality: ").append("</b>").append(" ")
					.append(maxCardinality).append("<br>")
					.append("<b>").append("Should Display: ").append("</b>").append(" ")
					.append(c.isShouldDisplay() ? "Yes" : "No").append("<br>")
					.append("<b>").append("Explanatory Text: ").append("</b>").append(" ")
					.append(shortText(c.getExplanatoryText())).append("<br>")
					.append(getTooltipTextExtension(el))
					.append("</html>")
					.toString();
			}

			@Override
			public Icon getIcon() {
				// Returns the enabled icon even for disabled nodes; subclasses wanting a disabled
				// icon must override collectRenderInfo.
				return ComponentBaseRenderer.this.getIcon();
			}

			private String getCardinalityText(long value) {
				// Since no long exceeds Long.MAX_VALUE, the test matches only that value, which is
				// shown as ∞; a max of 3 prints as "3".
				return value >= Long.MAX_VALUE ? "∞" : String.valueOf(value);
			}
		};
	}
}
