/*
 * Holds the user's settings as a lazily created singleton. Defaults come from a class-path
 * resource and sit behind a second Properties table that the user file is loaded into, so get
 * falls back to a default when the user file lacks the key. set changes only the in-memory table;
 * nothing reaches the disk until save writes the user's own keys to the settings file.
 */
package edu.melvatix.radiology.atb.system.config;

import edu.melvatix.radiology.atb.system.exception.ATBException;
import edu.melvatix.radiology.atb.system.resources.ResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The user's settings: the shipped defaults, overlaid by the file atb.properties in the settings
 * folder. The settings folder is .atb in the user's home, or the folder that the system property
 * atb.home names.
 */
public class PropertyManager {

    private static final String DEFAULTS = "etc/config/atb.properties";
    private static final String FILE_NAME = "atb.properties";

    /**
     * Created on the first getInstance call; the method is synchronized, so only one instance is
     * built.
     */
    private static PropertyManager instance;

    private final Properties properties;

    private PropertyManager() {
        Properties defaults = new Properties();
        // A missing resource gives a null stream, which load ignores, leaving the defaults empty.
        load(defaults, ResourceManager.getInstance().getResourceAsStream(DEFAULTS));
        // Lookups fall through to defaults; the own table starts empty.
        properties = new Properties(defaults);
        File file = getSettingsFile();
        // With no settings file, only the defaults apply.
        if (file.isFile()) {
            try {
                // The catch covers opening the file; load wraps its own read errors and closes the
                // stream.
                load(properties, new FileInputStream(file));
            } catch (IOException e) {
                throw new ATBException("Cannot read the settings file " + file, e);
            }
        }
    }

    public static synchronized PropertyManager getInstance() {
        if (instance == null) {
            instance = new PropertyManager();
        }
        return instance;
    }

    public static File getSettingsFolder() {
        String home = System.getProperty("atb.home");
        // atb.home, when set, replaces the .atb folder in the user's home.
        return home != null ? new File(home) : new File(System.getProperty("user.home"), ".atb");
    }

    public String get(String key) {
        return properties.getProperty(key);
    }

    /**
     * The value, or an empty string when the key has none.
     */
    public String getNullSafe(String key) {
        String value = get(key);
        return value == null ? "" : value;
    }

    public void set(String key, String value) {
        // A null value is stored as an empty string, because a Properties table throws on null
        // values.
        properties.setProperty(key, value == null ? "" : value);
    }

    /**
     * Writes the settings that differ from the defaults to the settings file.
     */
    public void save() {
        File file = getSettingsFile();
        // Creates the settings folder on the first save.
        file.getParentFile().mkdirs();
        try (OutputStream output = new FileOutputStream(file)) {
            Properties own = new Properties();
            // stringPropertyNames also lists default keys, but containsKey looks only at the own
            // table, so only keys loaded from the file or set are written, whatever their value; a
            // default that was never set stays out of the file.
            for (String key : properties.stringPropertyNames()) {
                if (properties.containsKey(key)) {
                    own.setProperty(key, properties.getProperty(key));
                }
            }
            // Replaces the whole file with the own keys.
            own.store(output, "Template editor settings");
        } catch (IOException e) {
            throw new ATBException("Cannot write the settings file " + file, e);
        }
    }

    private static File getSettingsFile() {
        return new File(getSettingsFolder(), FILE_NAME);
    }

    /**
     * Takes ownership of the stream and closes it; a null stream means there is nothing to load.
     */
    private static void load(Properties target, InputStream input) {
        if (input == null) {
            return;
        }
        try (InputStream in = input) {
            target.load(in);
        } catch (IOException e) {
            throw new ATBException("Cannot read settings", e);
        }
    }

}
