/*
 * Talks to the remote template service over HTTP GET. Searches build a query string, and the
 * top-level child elements of the XML answer become result rows; imports stream the answer into
 * TemplateImportService. Every public method only submits work to one daemon background thread, so
 * calls run one at a time in the order they are made. run then posts the result or failure to the
 * Swing event thread with invokeLater, where the callback drops it if cancelled.
 */
package edu.melvatix.radiology.atb.service;

import edu.melvatix.radiology.atb.domain.ats.ContainerResults;
import edu.melvatix.radiology.atb.domain.ats.ContainerSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.ContainerSingleResult;
import edu.melvatix.radiology.atb.domain.ats.SearchRequest;
import edu.melvatix.radiology.atb.domain.ats.SingleResult;
import edu.melvatix.radiology.atb.domain.ats.TemplateResults;
import edu.melvatix.radiology.atb.domain.ats.TemplateSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.TemplateSingleResult;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.system.exception.ATBException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Searches the template service (ATS) for templates and template containers, and imports them
 * into the local template library. Calls run in the background and answer on the Swing thread.
 * The service's address is the setting atsUrl; requests carry their fields as query parameters
 * and results come back as XML.
 */
public class TemplateSearchService {

    /**
     * Used for both the connect and the read timeout, so a silent server fails a call after about
     * ten seconds at either stage.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    private final TemplateImportService importService;
    /**
     * A single thread, so a slow call delays every later one. It is a daemon thread, so it does
     * not keep the JVM running at exit.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "template-service");
        thread.setDaemon(true);
        return thread;
    });

    public TemplateSearchService(TemplateImportService importService) {
        this.importService = importService;
    }

    public void searchTemplates(final TemplateSearchRequest request, CallbackAdapterWithCancellation<TemplateResults> callback) {
        run(() -> {
            TemplateResults results = new TemplateResults();
            List<TemplateSingleResult> templates = new ArrayList<TemplateSingleResult>();
            for (Element row : rows(query("templates", request))) {
                TemplateSingleResult template = new TemplateSingleResult();
                fill(template, row);
                // Template rows also carry the name of their container.
                template.setContainerName(row.getAttribute("containerName"));
                templates.add(template);
            }
            results.setTemplates(templates);
            return results;
        }, callback);
    }

    public void searchContainers(final ContainerSearchRequest request, CallbackAdapterWithCancellation<ContainerResults> callback) {
        run(() -> {
            ContainerResults results = new ContainerResults();
            List<ContainerSingleResult> containers = new ArrayList<ContainerSingleResult>();
            for (Element row : rows(query("containers", request))) {
                ContainerSingleResult container = new ContainerSingleResult();
                fill(container, row);
                // A missing or non-numeric templates attribute makes parseInt throw, and run turns
                // that into a failure for the whole search.
                container.setTemplateCount(Integer.parseInt(row.getAttribute("templates")));
                containers.add(container);
            }
            results.setContainers(containers);
            return results;
        }, callback);
    }

    /**
     * Imports the container that holds the template into the local library.
     */
    public void importTemplate(final String uid, CallbackAdapterWithCancellation<TemplateImportService.TemplateImport> callback) {
        run(() -> {
            // The stream is closed once importTemplate returns, so the import must read all it
            // needs before then.
            try (InputStream input = open("template?uid=" + encode(uid))) {
                return importService.importTemplate(input, uid);
            }
        }, callback);
    }

    public void importContainer(final String uid, CallbackAdapterWithCancellation<TemplateImportService.TemplateContainerImport> callback) {
        run(() -> {
            try (InputStream input = open("container?uid=" + encode(uid))) {
                return importService.importContainer(input);
            }
        }, callback);
    }

    private <T> void run(final Callable<T> call, final CallbackAdapterWithCancellation<T> callback) {
        executor.execute(() -> {
            try {
                // Runs on the background thread; only the callback is moved to the Swing thread.
                final T result = call.call();
                SwingUtilities.invokeLater(() -> callback.success(result));
            } catch (Exception e) {
                // An ATBException, such as a non-OK status from open, passes through unchanged.
                // Anything else, such as a timeout or bad XML, is wrapped with a message saying
                // the service cannot be reached.
                final ATBException failure = e instanceof ATBException ? (ATBException) e
                        : new ATBException("The template service cannot be reached: " + e.getMessage(), e);
                SwingUtilities.invokeLater(() -> callback.failure(failure));
            }
        });
    }

    private static String query(String path, SearchRequest request) {
        // For example, index 0, limit 20, name lung nodule and no description or author give
        // templates?index=0&limit=20&name=lung+nodule&description=&author=.
        return path + "?index=" + request.getIndex() + "&limit=" + request.getLimit() + "&name=" + encode(request.getName())
                + "&description=" + encode(request.getDescription()) + "&author=" + encode(request.getAuthor());
    }

    private static String encode(String value) {
        // Null becomes an empty value, and UTF-8 form encoding turns spaces into +.
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static InputStream open(String pathAndQuery) throws IOException {
        // The setting is looked up on every request rather than once.
        String base = PropertyManager.getInstance().getNullSafe("atsUrl");
        // Adds a slash only when the base lacks one, so a base ending in /ats and one ending in
        // /ats/ both lead to /ats/templates?...
        HttpURLConnection connection = (HttpURLConnection) new URL(base.endsWith("/") ? base + pathAndQuery : base + "/" + pathAndQuery).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        // getResponseCode sends the request and waits for the status; anything but 200 becomes an
        // ATBException carrying the code and message.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new ATBException("The template service answered " + connection.getResponseCode() + " " + connection.getResponseMessage());
        }
        return connection.getInputStream();
    }

    private static List<Element> rows(String pathAndQuery) throws Exception {
        List<Element> rows = new ArrayList<Element>();
        try (InputStream input = open(pathAndQuery)) {
            // Only element children of the root count as rows. The check below skips whitespace
            // text between them, and nested elements stay inside their row.
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement().getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                if (nodes.item(i) instanceof Element) {
                    rows.add((Element) nodes.item(i));
                }
            }
        }
        return rows;
    }

    /**
     * Copies the five attributes that template and container results share.
     */
    private static void fill(SingleResult result, Element row) {
        result.setUid(row.getAttribute("uid"));
        result.setName(row.getAttribute("name"));
        result.setVersion(row.getAttribute("version"));
        result.setDescription(row.getAttribute("description"));
        result.setAuthors(row.getAttribute("authors"));
    }

}
