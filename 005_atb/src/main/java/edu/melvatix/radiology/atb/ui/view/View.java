package edu.melvatix.radiology.atb.ui.view;

import java.awt.Component;

/**
 * Interface for all views in application.
 */
public interface View {
    /**
     * Gives the Swing component to place in a container.
     */
    Component asComponent();
    void showInformation(String text);
    void showError(String text);
    void showValidationError(String text);
    boolean confirm(String text);
}
