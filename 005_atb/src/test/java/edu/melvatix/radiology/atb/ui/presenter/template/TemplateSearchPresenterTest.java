/*
 * Runs the template search presenter against a local ATS server started on a free port over a
 * folder holding two sample containers, with a page size of three set through the property
 * manager. A recording view keeps the commands the presenter sets, builds each search request from
 * its name field and records every request and each row added. Tests fire the search, load-more
 * and select commands through the view's await helper, then check rows, the paging index of each
 * request, the notification flags, the messages shown and the library folder.
 */
package edu.melvatix.radiology.atb.ui.presenter.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ats.stub.AtsStubServer;
import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.domain.ats.TemplateSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.TemplateSingleResult;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.TemplateSearchService;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.action.EventBus;
import edu.melvatix.radiology.atb.ui.presenter.RecordingDialogView;
import edu.melvatix.radiology.atb.ui.view.template.TemplateSearchView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The template search against the template service stand-in on a free loopback port, with four
 * templates in its folder and pages of three.
 */
public class TemplateSearchPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Extends the dialog recording view, which supplies await and the messages list used by the
     * tests.
     */
    private static class RecordingSearchView extends RecordingDialogView implements TemplateSearchView {
        final List<TemplateSearchRequest> requests = new ArrayList<TemplateSearchRequest>();
        final List<TemplateSingleResult> rows = new ArrayList<TemplateSingleResult>();
        /**
         * Empty by default, so the first search in the paging test returns all four templates.
         */
        String name = "";
        /**
         * Boolean rather than boolean so that null can mean the notice was hidden or never set.
         */
        Boolean loadMore;
        Boolean empty;
        Command search;
        Command loadMoreData;
        Command select;

        public void setSearchCommand(Command command) {
            search = command;
        }

        public void setLoadMoreDataCommand(Command command) {
            loadMoreData = command;
        }

        public void setSelectCommand(Command command) {
            select = command;
        }

        public void addTemplateSearchViewListener(TemplateSearchViewListener listener) {
        }

        /**
         * Each call records a new request, so a test can read the index the presenter set on the
         * first, second or third search.
         */
        public TemplateSearchRequest getTemplateSearchRequest() {
            TemplateSearchRequest request = new TemplateSearchRequest();
            request.setName(name);
            requests.add(request);
            return request;
        }

        /**
         * The last row added acts as the user's selection.
         */
        public TemplateSingleResult getSelectedTemplate() {
            return rows.get(rows.size() - 1);
        }

        public void addTemplates(Collection<TemplateSingleResult> templates) {
            rows.addAll(templates);
        }

        public void clearTable() {
            rows.clear();
        }

        public void clear() {
        }

        public void setLoadMoreDataNotificationVisibility(boolean visible) {
            loadMore = visible;
        }

        public void setEmptySearchResultNotificationVisibility(boolean visible) {
            empty = visible;
        }

        public void hideNotificationArea() {
            loadMore = null;
            empty = null;
        }

        public void showAsDialog() {
        }
    }

    private AtsStubServer server;
    private final RecordingSearchView view = new RecordingSearchView();
    private final List<String> events = new ArrayList<String>();
    private TemplateLibrary library;

    @Before
    public void startServer() throws Exception {
        File served = folder.newFolder("served");
        Files.copy(getClass().getResourceAsStream("/container_v2rv13.xml"), new File(served, "chest.xml").toPath());
        // The second container is read from a sibling module's test resources by a relative path,
        // so the test must run with this module's folder as the working directory.
        Files.copy(Paths.get("../004_v1rv23v2rv13/src/test/resources/container_v1rv23.xml"), new File(served, "liver.xml").toPath());
        // Port 0 lets the system pick a free port; getPort below gives the port chosen.
        server = new AtsStubServer(served, 0);
        server.start();
        PropertyManager.getInstance().set("atsUrl", "http://127.0.0.1:" + server.getPort() + "/ats");
        // Pages of three: four templates give a full first page and a second page of one.
        PropertyManager.getInstance().set("atsLoadLimit", "3");
        // The library gets its own folder, so imported files and served files never mix.
        library = new TemplateLibrary(folder.newFolder("library"));
        // Only template imports are recorded; the other events are ignored.
        TemplateSearchPresenter presenter = new TemplateSearchPresenter(view, new EventBus() {
            public void onTemplateChanged(TemplateRef template) {
            }

            public void onTemplateDeleted(TemplateRef template) {
            }

            public void onContainerImported(TemplateContainer container) {
            }

            public void onTemplateImported(TemplateRef template) {
                events.add("imported");
            }

            public void onTemplateValidationFinished() {
            }
        });
        // The search service imports selected templates into this test's library.
        presenter.setSearchService(new TemplateSearchService(new TemplateImportService(library)));
        presenter.bindView();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchPagesByTheRowsReceived() throws Exception {
        // The first page fills three rows and shows the load-more notice.
        view.await(view.search);
        assertEquals(3, view.rows.size());
        assertEquals(Boolean.TRUE, view.loadMore);

        view.await(view.loadMoreData);
        // The second request starts at index 3, the number of rows already received; the rows grow
        // to four and the test expects the notice off once a short page arrives.
        assertEquals(3, view.requests.get(1).getIndex());
        assertEquals(4, view.rows.size());
        assertEquals(Boolean.FALSE, view.loadMore);

        view.name = "no such template";
        view.await(view.search);
        // A new search starts again at index 0, clears the table and shows the empty-result
        // notice.
        assertEquals(0, view.requests.get(2).getIndex());
        assertTrue(view.rows.isEmpty());
        assertEquals(Boolean.TRUE, view.empty);
    }

    @Test
    public void importPutsTheContainerIntoTheLibrary() throws Exception {
        view.name = "liver";
        view.await(view.search);
        // Searching by name finds the liver template as the first row.
        assertEquals("Liver lesion", view.rows.get(0).getName());

        // Select imports the last row, here the only one.
        view.await(view.select);

        assertTrue(view.messages.get(0), view.messages.get(0).startsWith("Template \"Liver lesion\" successfully imported"));
        assertEquals(List.of("imported"), events);
        // The imported container is stored in the library folder as 2.25.10.20.30.xml.
        assertNotNull(library.load(new File(library.getFolder(), "2.25.10.20.30.xml")));
    }

    @Test
    public void unreachableServiceShowsAnError() throws Exception {
        // Stopping the server first makes the search's connection fail.
        server.stop();

        view.await(view.search);

        assertTrue(view.messages.toString(), view.messages.get(0).startsWith("error: "));
        // The error text must not contain "null", so a missing exception message may not reach the
        // user as the word null.
        assertFalse(view.messages.get(0).contains("null"));
    }
}
