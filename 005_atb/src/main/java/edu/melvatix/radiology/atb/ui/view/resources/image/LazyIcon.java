/*
 * Declares an Icon that is loaded on request, along with a URL location.
 */
package edu.melvatix.radiology.atb.ui.view.resources.image;

import java.net.URL;

import javax.swing.Icon;

public interface LazyIcon {
    public Icon loadIcon();

    public URL getLocation();
}
