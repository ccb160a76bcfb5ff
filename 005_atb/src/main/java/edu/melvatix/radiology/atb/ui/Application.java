/*
 * Starts the template editor. main loads the settings and then, on the Swing event thread, creates
 * the single Application, which builds each presenter with its view, binds it, connects the
 * presenters that share the lexicon browser, the template library and the search service, assigns
 * the main menu commands, and then shows the frame. Other code reaches the application through
 * accessApplication, which returns null until that event-thread task has run.
 */
package edu.melvatix.radiology.atb.ui;

import edu.melvatix.radiology.atb.dao.lexicon.impl.LexiconDatabase;
import edu.melvatix.radiology.atb.dao.template.TemplateLibrary;
import edu.melvatix.radiology.atb.service.TemplateSearchService;
import edu.melvatix.radiology.atb.service.importexport.TemplateImportService;
import edu.melvatix.radiology.atb.system.config.PropertyManager;
import edu.melvatix.radiology.atb.ui.presenter.group.GroupSearchPresenter;
import edu.melvatix.radiology.atb.ui.presenter.lexicon.search.LexiconBrowserPresenter;
import edu.melvatix.radiology.atb.ui.presenter.main.MainPresenter;
import edu.melvatix.radiology.atb.ui.presenter.settings.SettingsPresenter;
import edu.melvatix.radiology.atb.ui.presenter.tag.TagPresenter;
import edu.melvatix.radiology.atb.ui.presenter.template.TemplateSearchPresenter;
import edu.melvatix.radiology.atb.ui.view.group.impl.GroupSearchViewImpl;
import edu.melvatix.radiology.atb.ui.view.lexicon.impl.LexiconBrowserViewImpl;
import edu.melvatix.radiology.atb.ui.view.main.MainView.MainAction;
import edu.melvatix.radiology.atb.ui.view.main.impl.MainViewImpl;
import edu.melvatix.radiology.atb.ui.view.settings.form.impl.SettingsFormViewImpl;
import edu.melvatix.radiology.atb.ui.view.settings.impl.SettingsViewImpl;
import edu.melvatix.radiology.atb.ui.view.tag.impl.TagViewImpl;
import edu.melvatix.radiology.atb.ui.view.template.impl.TemplateSearchViewImpl;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The template editor's start: it loads the settings, creates the main window before any view and
 * sets the presenters going.
 */
public class Application implements AccessApplication {

    /**
     * Assigned on the event thread inside main's callback.
     */
    private static Application instance;

    private final JFrame mainFrame = new JFrame("AIM Template Editor");

    public static AccessApplication accessApplication() {
        return instance;
    }

    public static void main(String[] args) {
        // Reads the settings before any Swing work, so a settings read failure is thrown from
        // main.
        PropertyManager.getInstance();
        // Every Swing component is created on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            // Assigned before start, so accessApplication already returns this object while start
            // runs.
            instance = new Application();
            instance.start();
        });
    }

    private void start() {
        MainViewImpl mainView = new MainViewImpl();
        // One library, shared with the import service below, so imported containers land where the
        // main presenter works.
        TemplateLibrary library = new TemplateLibrary();
        MainPresenter mainPresenter = new MainPresenter(mainView, library);
        mainPresenter.bindView();
        // Lexicon data lives in the same settings folder as atb.properties.
        LexiconDatabase lexicons = LexiconDatabase.open(PropertyManager.getSettingsFolder());
        LexiconBrowserPresenter lexiconBrowser = new LexiconBrowserPresenter(new LexiconBrowserViewImpl(), lexicons.getLexiconDao(), lexicons.getTermDao());
        lexiconBrowser.bindView();
        // The same browser instance serves the main presenter, the tag presenter and the lexicon
        // menu command.
        mainPresenter.setLexiconBrowser(lexiconBrowser);
        mainView.setCommand(MainAction.LEXICON, lexiconBrowser::browse);
        TagViewImpl tagView = new TagViewImpl();
        TagPresenter tagPresenter = new TagPresenter(tagView);
        tagPresenter.bindView();
        tagPresenter.setLexiconBrowser(lexiconBrowser);
        mainPresenter.setTagPresenter(tagPresenter);
        mainView.setTagsComponent(tagView.asComponent());
        // One search service, backed by the shared library, serves both the template search and
        // the group search.
        TemplateSearchService searchService = new TemplateSearchService(new TemplateImportService(library));
        TemplateSearchPresenter templateSearch = new TemplateSearchPresenter(new TemplateSearchViewImpl(), mainPresenter);
        templateSearch.setSearchService(searchService);
        templateSearch.bindView();
        mainView.setCommand(MainAction.TEMPLATE_SEARCH, templateSearch::startSearch);
        GroupSearchPresenter groupSearch = new GroupSearchPresenter(new GroupSearchViewImpl(), mainPresenter);
        groupSearch.setSearchService(searchService);
        groupSearch.bindView();
        mainView.setCommand(MainAction.GROUP_SEARCH, groupSearch::startSearch);
        // Receives this object as its AccessApplication, giving it setDefaultAuthor and the main
        // frame.
        SettingsPresenter settings = new SettingsPresenter(new SettingsViewImpl(), new SettingsFormViewImpl(), this);
        settings.bindView();
        mainView.setCommand(MainAction.OPTIONS, settings::showSettings);

        // The frame is filled only after every command is assigned, so the menu bar is built with
        // those commands in place.
        mainFrame.setJMenuBar(mainView.createMenuBar());
        mainFrame.getContentPane().add(mainView.asComponent());
        // Closing the main window ends the program.
        mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mainFrame.setSize(1200, 800);
        mainFrame.setLocationRelativeTo(null);
        mainFrame.setVisible(true);
    }

    @Override
    public JFrame getMainFrame() {
        return mainFrame;
    }

    /**
     * Makes the author the one that new elements get (the setting atbAuthorNames).
     */
    @Override
    public void setDefaultAuthor(String author) {
        // Changes only the in-memory setting; it reaches the settings file when
        // PropertyManager.save runs.
        PropertyManager.getInstance().set(SettingsPresenter.DEFAULT_AUTHOR, author);
    }

}
