/*
 * Keeps template containers as XML files in one folder and reads and writes them through a
 * TemplateContainerDao. list loads every .xml file in file-name order, save writes a container to
 * its file, and delete removes that file. getFile is the single place that maps a container to its
 * path, so save, delete and callers all agree on it.
 */
package edu.melvatix.radiology.atb.dao.template;

import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.system.exception.ATBException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local template library: one file per container in the folder "library" of the settings
 * folder, named by the container (Persistent.getFileName).
 */
public class TemplateLibrary {

    private final File folder;
    private final TemplateContainerDao dao = new TemplateContainerDao();

    public TemplateLibrary() {
        // The default folder is library inside the settings folder that PropertyManager gives.
        this(new File(PropertyManager.getSettingsFolder(), "library"));
    }

    public TemplateLibrary(File folder) {
        this.folder = folder;
    }

    public File getFolder() {
        return folder;
    }

    /**
     * Every container of the library, ordered by file name.
     */
    public List<TemplateContainer> list() {
        List<TemplateContainer> containers = new ArrayList<TemplateContainer>();
        // listFiles returns null when the folder is missing or cannot be read, and the list then
        // stays empty.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".xml"));
        if (files != null) {
            // File sorts by path name, so how case is ordered follows the platform's file system.
            Arrays.sort(files);
            for (File file : files) {
                // A single file that cannot be read makes the whole listing throw.
                containers.add(load(file));
            }
        }
        return containers;
    }

    public TemplateContainer load(File file) {
        // The stream is closed after reading. Only IOException is wrapped here, while an
        // ATBException from the DAO passes through unchanged.
        try (InputStream input = new FileInputStream(file)) {
            return dao.read(input);
        } catch (IOException e) {
            throw new ATBException("Cannot read " + file, e);
        }
    }

    /**
     * Writes the container to its file, replacing an earlier version of it.
     */
    public File save(TemplateContainer container) {
        // Creates the folder on the first save.
        folder.mkdirs();
        File file = getFile(container);
        // FileOutputStream truncates an existing file, so saving again replaces the earlier file.
        // Two containers with the same file name overwrite each other.
        try (OutputStream output = new FileOutputStream(file)) {
            dao.write(container, output);
        } catch (IOException e) {
            throw new ATBException("Cannot write " + file, e);
        }
        return file;
    }

    public void delete(TemplateContainer container) {
        File file = getFile(container);
        // A missing file is not an error. Only a failed delete of an existing file throws.
        if (file.exists() && !file.delete()) {
            throw new ATBException("Cannot delete " + file);
        }
    }

    public File getFile(TemplateContainer container) {
        return new File(folder, container.getFileName());
    }

}
