package edu.melvatix.radiology.atb.system.resources;

import java.io.InputStream;

/**
 * Gives access to the resources shipped with the application, by their path below the class path
 * root, for example "etc/validation/schema/AIMTemplate_v2rv13.xsd".
 */
public class ResourceManager {

    private static final ResourceManager instance = new ResourceManager();

    public static ResourceManager getInstance() {
        return instance;
    }

    /**
     * The resource's content, or null when there is no such resource.
     */
    public InputStream getResourceAsStream(String path) {
        // The path is relative to the class path root and takes no leading slash, as ClassLoader
        // lookups require.
        return ResourceManager.class.getClassLoader().getResourceAsStream(path);
    }

}
