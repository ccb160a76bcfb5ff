/*
 * Names the three fields of the settings edit form; each enum constant carries the display label
 * that getLabel returns.
 */
package edu.melvatix.radiology.atb.ui.view.settings.form;

import edu.melvatix.radiology.atb.ui.view.base.EditFormView;

public interface SettingsFormView extends EditFormView<SettingsFormView.SettingsFormField> {
    public enum SettingsFormField implements EditFormView.LabeledFormField {
        CA_GRID_USER_NAME("caGrid Username"),
        ATS_URL("ATS URL"),
        DEFAULT_AUTHOR("Default Author");

        private String label;

        private SettingsFormField(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * No field has tooltip text, so every constant returns null here.
         */
        public String getTooltipText() {
            return null;
        }
    }
}
