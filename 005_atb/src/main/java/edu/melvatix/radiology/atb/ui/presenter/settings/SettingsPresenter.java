/*
 * Loads the settings dialog's three fields from the shared PropertyManager each time it is shown.
 * On save, the user name and URL are written as properties, the default author is passed to the
 * application, and the properties are then saved.
 */
package edu.melvatix.radiology.atb.ui.presenter.settings;

import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.AccessApplication;
import edu.melvatix.radiology.atb.ui.presenter.Presenter;
import edu.melvatix.radiology.atb.ui.view.settings.SettingsView;
import edu.melvatix.radiology.atb.ui.view.settings.form.SettingsFormView;
import edu.melvatix.radiology.atb.ui.view.settings.form.SettingsFormView.SettingsFormField;

/**
 * The Options dialog: shows the caGrid user name, the ATS URL and the default author, and saves
 * them to the settings.
 */
public class SettingsPresenter implements Presenter<SettingsView> {

    /**
     * Property keys; the default author key is the same key the element form presenters read to
     * fill the authors of new elements.
     */
    public static final String CA_GRID_USER_NAME = "caGridUserName";
    public static final String ATS_URL = "atsUrl";
    public static final String DEFAULT_AUTHOR = "atbAuthorNames";

    private final SettingsView view;
    private final SettingsFormView formView;
    private final AccessApplication application;

    public SettingsPresenter(SettingsView view, SettingsFormView formView, AccessApplication application) {
        this.view = view;
        this.formView = formView;
        this.application = application;
    }

    @Override
    public SettingsView getView() {
        return view;
    }

    @Override
    public void bindView() {
        // The form component is placed in the dialog before the save command is wired.
        view.setForm(formView.asComponent());
        view.setSaveCommand(this::save);
    }

    public void showSettings() {
        PropertyManager properties = PropertyManager.getInstance();
        // The fields are reloaded on every show, so changes cancelled in an earlier dialog are not
        // kept.
        formView.setFieldValue(SettingsFormField.CA_GRID_USER_NAME, properties.getNullSafe(CA_GRID_USER_NAME));
        formView.setFieldValue(SettingsFormField.ATS_URL, properties.getNullSafe(ATS_URL));
        formView.setFieldValue(SettingsFormField.DEFAULT_AUTHOR, properties.getNullSafe(DEFAULT_AUTHOR));
        view.showDialog();
    }

    public void save() {
        PropertyManager properties = PropertyManager.getInstance();
        // Values are trimmed before storing, so stray spaces typed around them are not saved.
        properties.set(CA_GRID_USER_NAME, formView.getFieldValue(SettingsFormField.CA_GRID_USER_NAME).toString().trim());
        properties.set(ATS_URL, formView.getFieldValue(SettingsFormField.ATS_URL).toString().trim());
        // The default author goes through the application instead of being set as a property here.
        application.setDefaultAuthor(formView.getFieldValue(SettingsFormField.DEFAULT_AUTHOR).toString().trim());
        // The properties are saved after both set calls, so one write covers them; the dialog
        // closes only after that write.
        properties.save();
        view.hideDialog();
    }

}
