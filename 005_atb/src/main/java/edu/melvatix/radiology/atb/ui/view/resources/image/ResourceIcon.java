package edu.melvatix.radiology.atb.ui.view.resources.image;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An icon read from an image resource of this package when it is first needed.
 */
public class ResourceIcon implements LazyIcon {

    private final URL location;
    private Icon icon;

    public ResourceIcon(String fileName) {
        // The name is resolved against this class's package. A missing file fails at construction,
        // not when the icon is drawn.
        this.location = ResourceIcon.class.getResource(fileName);
        if (location == null) {
            throw new IllegalArgumentException("No image resource " + fileName);
        }
    }

    @Override
    public Icon loadIcon() {
        // Read on the first call and reused after that.
        if (icon == null) {
            icon = new ImageIcon(location);
        }
        return icon;
    }

    @Override
    public URL getLocation() {
        return location;
    }

}
