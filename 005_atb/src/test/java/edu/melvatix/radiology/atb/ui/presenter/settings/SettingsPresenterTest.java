/*
 * Runs the settings presenter with the real settings form, a dialog that only captures the save
 * command, and an application that records the default author. Showing the settings must fill the
 * form from the property manager; running the captured save command must hand the trimmed author
 * to the application and write the user name and ATS address into atb.properties in the settings
 * folder.
 */
package edu.melvatix.radiology.atb.ui.presenter.settings;

import static org.junit.Assert.assertEquals;

import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.AccessApplication;
import edu.melvatix.radiology.atb.ui.view.settings.SettingsView;
import edu.melvatix.radiology.atb.ui.view.settings.form.SettingsFormView.SettingsFormField;
import edu.melvatix.radiology.atb.ui.view.settings.form.impl.SettingsFormViewImpl;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.JFrame;

import org.junit.Test;

public class SettingsPresenterTest {

    /**
     * Written by the application's setDefaultAuthor when the presenter saves.
     */
    private String defaultAuthor;
    /**
     * Captured from the dialog's setSaveCommand; running it does what the dialog's save button
     * would, and it stays null until the presenter sets it.
     */
    private Command saveCommand;

    @Test
    public void savesTheThreeSettings() throws Exception {
        SettingsView dialog = new SettingsView() {
            public void setForm(Component formComponent) {
            }

            public void showDialog() {
            }

            public void hideDialog() {
            }

            public void setSaveCommand(Command command) {
                saveCommand = command;
            }

            public Component asComponent() {
                return null;
            }

            public void showInformation(String text) {
            }

            public void showError(String text) {
            }

            public void showValidationError(String text) {
            }

            public boolean confirm(String text) {
                return true;
            }
        };
        AccessApplication application = new AccessApplication() {
            public void setDefaultAuthor(String author) {
                defaultAuthor = author;
            }

            public JFrame getMainFrame() {
                return null;
            }
        };
        SettingsFormViewImpl form = new SettingsFormViewImpl();
        SettingsPresenter presenter = new SettingsPresenter(dialog, form, application);
        presenter.bindView();
        presenter.showSettings();
        // showSettings fills the form, so the ATS URL field must equal the stored property.
        assertEquals(PropertyManager.getInstance().getNullSafe(SettingsPresenter.ATS_URL), form.getFieldValue(SettingsFormField.ATS_URL));

        form.setFieldValue(SettingsFormField.CA_GRID_USER_NAME, "reader1");
        form.setFieldValue(SettingsFormField.ATS_URL, "http://127.0.0.1:9999/ats");
        // Surrounding spaces are added so the check below shows the author reaching the
        // application trimmed.
        form.setFieldValue(SettingsFormField.DEFAULT_AUTHOR, " Dr. Reader ");
        saveCommand.execute();

        assertEquals("Dr. Reader", defaultAuthor);
        Properties saved = new Properties();
        // Reads the properties file that the save wrote in the folder the property manager
        // reports.
        try (FileInputStream input = new FileInputStream(new File(PropertyManager.getSettingsFolder(), "atb.properties"))) {
            saved.load(input);
        }
        assertEquals("reader1", saved.getProperty(SettingsPresenter.CA_GRID_USER_NAME));
        assertEquals("http://127.0.0.1:9999/ats", saved.getProperty(SettingsPresenter.ATS_URL));
    }
}
