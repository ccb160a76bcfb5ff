/*
 * Renders Calculation nodes in the template tree. Text and tooltip come unchanged from the
 * ComponentBaseRenderer result, while the icon is chosen here from the element's state each time
 * it is asked for. An enabled node shows one icon when a next id is set, another when no further
 * questions follow, and the plain calculation icon otherwise. A disabled node always gets the
 * disabled icon.
 */
package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.template;

import edu.melvatix.radiology.atb.domain.template.Calculation;
import edu.melvatix.radiology.atb.ui.view.resources.TreeImageBundle;
import edu.melvatix.radiology.atb.ui.view.widget.tree.renderer.RenderInfo;

import javax.swing.Icon;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class CalculationRenderer extends ComponentBaseRenderer<Calculation> {
	/**
	 * Both extra icons are loaded once per renderer and shared by every RenderInfo it returns.
	 */
	private Icon withIdIcon = TreeImageBundle.getInstance().getCalculationWithIdIcon().loadIcon();
	private Icon finalIcon = TreeImageBundle.getInstance().getCalculationFinalIcon().loadIcon();

	public CalculationRenderer() {
		super(TreeImageBundle.getInstance().getCalculationIcon(true),
			  TreeImageBundle.getInstance().getCalculationIcon(false));
	}

	@Override
	public RenderInfo collectRenderInfo(final Calculation el, final boolean enabled) {
		// The base info is built first so text and tooltip, including the enabled or disabled
		// tooltip image, are delegated rather than duplicated.
		final RenderInfo base = super.collectRenderInfo(el, enabled);

		return new RenderInfo() {

			@Override
			public String getText() {
				return base.getText();
			}

			@Override
			public String getToolTipText() {
				return base.getToolTipText();
			}

			@Override
			public Icon getIcon() {
				if (enabled) {
					// A non-empty next id wins over the final flag: an element with nextId "A" and
					// isNoMoreQuestions true still gets withIdIcon.
					if (StringUtils.isNotEmpty(el.getNextId())) {
						return withIdIcon;
					} else if (BooleanUtils.isTrue(el.isNoMoreQuestions())) {
						// Reached only when nextId is null or empty and the flag is Boolean TRUE;
						// BooleanUtils.isTrue treats null as false.
						return finalIcon;
					} else {
						// The qualified this is needed because an unqualified getIcon() would call
						// this anonymous class's own method and recurse forever.
						return CalculationRenderer.this.getIcon();
					}
				} else {
					return getDisabledIcon();
				}
			}
		};
	}

	@Override
	protected String getComponentName() {
		return "Calculation";
	}

	@Override
	protected String getTooltipTextExtension(final Calculation el) {
		// Empty, so the tooltip ends after the Explanatory Text line.
		return "";
	}
}
