/*
 * Wraps a word-wrapping JTextArea in a scroll pane and forwards text get and set and enablement to
 * it, so callers can treat the pane as the text field.
 */
package edu.melvatix.radiology.atb.ui.view.widget;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A text area of a given number of rows that scrolls when the text is longer.
 */
public class ScrollableTextAreaWidget extends JScrollPane {

    private static final long serialVersionUID = 1L;

    private final JTextArea textArea;

    public ScrollableTextAreaWidget(int rows) {
        // Zero columns lets the width follow the layout. With line wrap on, long lines break at
        // word boundaries instead of scrolling sideways.
        textArea = new JTextArea(rows, 0);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        setViewportView(textArea);
    }

    public String getText() {
        return textArea.getText();
    }

    public void setText(String text) {
        textArea.setText(text);
    }

    public JTextArea getTextArea() {
        return textArea;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the pane alone leaves its inner area enabled, so the call is forwarded.
        textArea.setEnabled(enabled);
    }

}
