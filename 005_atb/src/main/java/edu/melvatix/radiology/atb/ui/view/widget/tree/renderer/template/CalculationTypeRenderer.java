/*
 * Renders CalculationType nodes in the template tree with a single icon. The enabled flag is
 * ignored, so enabled and disabled nodes look the same. The label shows only the code meaning, and
 * the HTML tooltip lists code meaning, code value, schema designator and schema version. Every
 * string passes through trimToEmpty, so null fields print as empty text rather than "null".
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.template;

import edu.melvatix.radiology.atb.domain.template.CalculationType;
import edu.melvatix.radiology.atb.ui.view.resources.TreeImageBundle;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.AbstractElementRenderer;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.RenderInfo;

import javax.swing.Icon;

import org.apache.commons.lang3.StringUtils;

public class CalculationTypeRenderer extends AbstractElementRenderer<CalculationType> {

	public CalculationTypeRenderer() {
		// Only one icon is passed, unlike ComponentBaseRenderer subclasses, because this renderer
		// has no disabled variant.
		super(TreeImageBundle.getInstance().getCalcTypeIcon());
	}

	@Override
	public RenderInfo collectRenderInfo(final CalculationType el, final boolean enabled) {
		return new RenderInfo(){

			@Override
			public String getText() {
				// The html wrapper makes Swing render the label as HTML; a null code meaning
				// yields just "Calculation Type: ".
				return "<html>Calculation Type: " +
					   StringUtils.trimToEmpty(el.getCodeMeaning()) +
					   "</html>";
			}

			@Override
			public String getToolTipText() {
				// Each field is a bold caption, a space, the trimmed value and a line break; the
				// header image uses the inherited getIconLocation().
				return new StringBuilder()
					.append("<html>")
					.append("<img src=\"").append(getIconLocation()).append("\"></img>")
					.append("<b>").append("&nbsp;").append("Calculation Type").append("</b>").append("<br>")
					.append("<br>")
					.append("<b>").append("Code Meaning: ").append("</b>").append(" ")
					.append(StringUtils.trimToEmpty(el.getCodeMeaning())).append("<br>")
					.append("<b>").append("Code Value: ").append("</b>").append(" ")
					.append(StringUtils.trimToEmpty(el.getCodeValue())).append("<br>")
					.append("<b>").append("Schema Designator: ").append("</b>").append(" ")
					.append(StringUtils.trimToEmpty(el.getSchemaDesignator())).append("<br>")
					.append("<b>").append("Schema Version: ").append("</b>").append(" ")
					.append(StringUtils.trimToEmpty(el.getSchemaVersion())).append("<br>")
					.append("</html>")
					.toString();
			}

			@Override
			public Icon getIcon() {
				// Qualified with the outer class so the call does not recurse into this anonymous
				// getIcon.
				return CalculationTypeRenderer.this.getIcon();
			}
		};
	}
}
