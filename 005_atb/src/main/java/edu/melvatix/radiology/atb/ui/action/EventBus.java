/*
 * Callback interface for reporting template changes, deletions and imports, container imports, and
 * the end of template validation.
 */
package edu.melvatix.radiology.atb.ui.action;

import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;

public interface EventBus {

	void onTemplateChanged(TemplateRef template);
	void onTemplateDeleted(TemplateRef template);
	void onContainerImported(TemplateContainer container);
	void onTemplateImported(TemplateRef template);
	void onTemplateValidationFinished();

}
