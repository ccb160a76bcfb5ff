package edu.melvatix.radiology.atb.ui.view.widget.tree.renderer;

import edu.melvatix.radiology.atb.ui.view.resources.image.LazyIcon;

import java.net.URL;

import javax.swing.Icon;

import org.apache.commons.lang3.StringUtils;

/**
 * Base of the renderers of one kind of element: its icon, and short texts for tool tips.
 */
public abstract class AbstractElementRenderer<E> implements ElementRenderer<E> {

    private static final int SHORT_TEXT_LENGTH = 40;

    private final Icon icon;
    private final URL iconLocation;

    public AbstractElementRenderer(LazyIcon icon) {
        // The icon is loaded once and shared by every element drawn.
        this.icon = icon.loadIcon();
        this.iconLocation = icon.getLocation();
    }

    public Icon getIcon() {
        return icon;
    }

    public URL getIconLocation() {
        return iconLocation;
    }

    /**
     * The text cut to a few words, ending in "..." when it was longer; null gives an empty text.
     */
    protected String shortText(String text) {
        // Cuts by characters, not words, to at most 40 including the "...". For example, a
        // 50-character text keeps its first 37 characters.
        return StringUtils.abbreviate(StringUtils.trimToEmpty(text), SHORT_TEXT_LENGTH);
    }

}
