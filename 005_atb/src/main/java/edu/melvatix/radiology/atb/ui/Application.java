package edu.melvatix.radiology.atb.ui;

import javax.swing.JFrame;

/**
 * The template editor's start: it loads the settings and opens the main window.
 */
public class Application implements AccessApplication {

    private static Application instance;

    private final JFrame mainFrame = new JFrame("AIM Template Builder");

    public static AccessApplication accessApplication() {
        return instance;
    }

    @Override
    public JFrame getMainFrame() {
        return mainFrame;
    }

    @Override
    public void setDefaultAuthor(String author) {
    }

}
