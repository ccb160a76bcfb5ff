/*
 * Runs the group search end to end over HTTP. It serves two container files from a temporary
 * folder through AtsStubServer on a free loopback port, one current and one in an older schema. It
 * points the atsUrl property at that server and drives GroupSearchPresenter through a recording
 * view. A search for "liver" should list one row, and selecting it should import the container
 * into the library and report it on the event bus. RecordingDialogView.await runs a command and
 * blocks until a message arrives or the search button is enabled again, so work that finishes on
 * another thread is complete before the assertions run.
 */
package edu.melvatix.radiology.atb.ui.presenter.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ats.stub.AtsStubServer;
import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.domain.ats.ContainerSearchRequest;
import edu.melvatix.radiology.atb.domain.ats.ContainerSingleResult;
import edu.melvatix.radiology.atb.domain.template.TemplateContainer;
import edu.melvatix.radiology.atb.domain.template.TemplateRef;
import edu.melvatix.radiology.atb.service.Command;
import edu.melvatix.radiology.atb.service.TemplateSearchService;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.action.EventBus;
import edu.melvatix.radiology.atb.ui.presenter.RecordingDialogView;
import edu.melvatix.radiology.atb.ui.view.group.GroupSearchView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The group search against the template service stand-in on a free loopback port, with two
 * containers in its folder.
 */
public class GroupSearchPresenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * bindView hands its commands to this view, which keeps them so the test can run them as a
     * user would.
     */
    private static class RecordingGroupSearchView extends RecordingDialogView implements GroupSearchView {
        final List<ContainerSingleResult> rows = new ArrayList<ContainerSingleResult>();
        Command search;
        Command select;

        public void setSearchCommand(Command command) {
            search = command;
        }

        public void setLoadMoreDataCommand(Command command) {
        }

        public void setSelectCommand(Command command) {
            select = command;
        }

        public void addGroupSearchViewListener(GroupSearchViewListener listener) {
        }

        /**
         * Every search asks for containers named "liver".
         */
        public ContainerSearchRequest getContainerSearchRequest() {
            ContainerSearchRequest request = new ContainerSearchRequest();
            request.setName("liver");
            return request;
        }

        /**
         * Selection is always the first row, so rows must not be empty when select runs.
         */
        public ContainerSingleResult getSelectedContainer() {
            return rows.get(0);
        }

        public void addContainers(Collection<ContainerSingleResult> containers) {
            rows.addAll(containers);
        }

        public void clearTable() {
            rows.clear();
        }

        public void clear() {
        }

        public void setLoadMoreDataNotificationVisibility(boolean visible) {
        }

        public void setEmptySearchResultNotificationVisibility(boolean visible) {
        }

        public void hideNotificationArea() {
        }

        public void showAsDialog() {
        }
    }

    @Test
    public void searchListsTheMatchingContainerAndImportPutsItIntoTheLibrary() throws Exception {
        File served = folder.newFolder("served");
        Files.copy(getClass().getResourceAsStream("/container_v2rv13.xml"), new File(served, "chest.xml").toPath());
        // The second file is read from a sibling module, so the working directory must be this
        // module.
        Files.copy(Paths.get("../004_v1rv23v2rv13/src/test/resources/container_v1rv23.xml"), new File(served, "liver.xml").toPath());
        // Port 0 lets the system pick a free port; getPort returns the one actually bound.
        AtsStubServer server = new AtsStubServer(served, 0);
        server.start();
        try {
            // PropertyManager is shared by the whole process, so the URL is set before the
            // presenter and services are built.
            PropertyManager.getInstance().set("atsUrl", "http://127.0.0.1:" + server.getPort() + "/ats");
            TemplateLibrary library = new TemplateLibrary(folder.newFolder("library"));
            List<TemplateContainer> imported = new ArrayList<TemplateContainer>();
            RecordingGroupSearchView view = new RecordingGroupSearchView();
            // Only imports are recorded; the other events are ignored.
            GroupSearchPresenter presenter = new GroupSearchPresenter(view, new EventBus() {
                public void onTemplateChanged(TemplateRef template) {
                }

                public void onTemplateDeleted(TemplateRef template) {
                }

                public void onContainerImported(TemplateContainer container) {
                    imported.add(container);
                }

                public void onTemplateImported(TemplateRef template) {
                }

                public void onTemplateValidationFinished() {
                }
            });
            presenter.setSearchService(new TemplateSearchService(new TemplateImportService(library)));
            // bindView sets view.search and view.select; without it both stay null.
            presenter.bindView();

            // Returns once the search button is enabled again; only the liver container is
            // expected to match.
            view.await(view.search);
            assertEquals(1, view.rows.size());
            assertEquals("Liver lesions", view.rows.get(0).getName());

            // Returns once the import reports its message.
            view.await(view.select);

            // Passes the message as the assertion text, so a failure shows what was reported
            // instead.
            assertTrue(view.messages.get(0), view.messages.get(0).startsWith("Template Container \"Liver lesions\" successfully imported"));
            assertEquals("Liver lesions", imported.get(0).getName());
            // The library folder must hold exactly the one file for the imported container.
            assertEquals(List.of(library.getFile(imported.get(0))), List.of(library.getFolder().listFiles()));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            server.stop();
        }
    }
}
