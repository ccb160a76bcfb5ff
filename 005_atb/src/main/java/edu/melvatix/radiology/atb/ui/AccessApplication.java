/*
 * Exposes an application's main Swing frame and lets callers set a default author.
 */
package edu.melvatix.radiology.atb.ui;

import javax.swing.JFrame;

public interface AccessApplication {

	void setDefaultAuthor(String author);

	JFrame getMainFrame();

}
