package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.R;

/**
 * Merged view binding: one class holds the views of several screens, told apart by kind.
 * HOME is the home screen (toolbar, container, bottom navigation), HOME_TOOLBAR its toolbar
 * (read through header), HOT_AUTHORS the popular authors list, SEARCH the search screen,
 * QR_SCANNER the event QR scanner and EVENTS the upcoming events page; the last two are built by
 * their callers from views they look up themselves.
 */
public final class FragmentUserPlaylistsBinding implements Provider {
    public static final int HOME = 1;
    public static final int HOME_TOOLBAR = 2;
    public static final int HOT_AUTHORS = 3;
    public static final int SEARCH = 4;
    public static final int QR_SCANNER = 8;
    public static final int EVENTS = 16;
    public static final int EMAIL_LOGIN = 32;
    /** A row of the episodes that a search for a playlist found (SearchEpisodeAdapter). */
    public static final int PLAYLIST_SEARCH_ROW = 18;

    public final int kind;
    public View root;

    // HOME: mainView and bottomNavigation are the same bottom bar; header is the HOME_TOOLBAR
    // binding; barView the line under the toolbar; container holds the tab's fragment.
    // HOME_TOOLBAR: barView is the bar with the logo (mainView) and castButton; header the title.
    public BottomNavigationView bottomNavigation;
    public Object mainView;
    public Object header;
    public Object barView;
    public Object container;
    public Object castButton;

    // HOT_AUTHORS (toolbarBinding) and SEARCH (toolbarLayout)
    public ToolbarViews toolbarBinding;
    public ToolbarViews toolbarLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View loadingLayout;
    // HOT_AUTHORS: the layout shown while the first page loads
    public View emptyLayout;
    public SearchHomeViews searchHomeLayout;
    public HotSearchViews hotSearchLayout;
    public SearchResultViews searchResultLayout;
    // SEARCH, as its query listener reads it: the start page, the suggestions while typing, the
    // results, and (in container) the results list
    public Object emptyState;
    public Object suggestions;
    public Object resultsContainer;
    // A Java resolver context's role (ConfigHolder kinds 9, 10, 26): its components (a
    // UserObject) and the lazily computed default type qualifiers (a LazyValue).
    public Object context;
    public Object lazyDefaults;

    // The queue role (SuccessCallback): the queued entries, the preferences they are saved in
    // under key, joined with separator.
    public Object entries;
    public Object preferences;
    public Object key;
    public Object separator;
    // The retry role (SuccessCallback kind 16): entries is the retry queue (RoleSelectorHolder of
    // kind 14), separator the posted next check (cleared when it runs), retryTask that check,
    // handler the one that posts it, and sender the backend an entry's sample is sent to again.
    public Object retryTask;
    public Object handler;
    public Object sender;
    /** How long the retry queue waits between two checks. */
    public static final long RETRY_CHECK_INTERVAL_MS = 5000L;

    // QR_SCANNER
    public Object scannerContainer;
    public Object progressLayout;
    public Object toolbar;
    public Object dateText;
    public Object nameText;

    // EVENTS
    public View button;
    public View layout;
    public View layout2;
    public View textView;

    // EMAIL_LOGIN: the email field (also as field), its button (also as button) and progressBar
    public Object field;
    public Object emailInput;
    public Object submitButton;
    /** EMAIL_LOGIN: the password field that the login reads beside the email (DialogClickListener 6). */
    public Object passwordField;

    private FragmentUserPlaylistsBinding(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    /**
     * QR_SCANNER: (root, scannerContainer, progressLayout, toolbar, dateText, nameText);
     * EVENTS: (root, button, layout, layout2, textView, unused).
     */
    public FragmentUserPlaylistsBinding(View root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.root = root;
        if (kind == EVENTS) {
            this.button = (View) first;
            this.layout = (View) second;
            this.layout2 = (View) third;
            this.textView = (View) fourth;
        } else {
            this.scannerContainer = first;
            this.progressLayout = second;
            this.toolbar = third;
            this.dateText = fourth;
            this.nameText = fifth;
        }
    }

    /**
     * Kind 12, datatransport's default scheduler in GeofenceHelper.buildComponents: the providers
     * of its executor, backend registry, work scheduler, event store and synchronization guard.
     */
    public Provider[] schedulerParts;

    public FragmentUserPlaylistsBinding(Provider executor, Provider backendRegistry, Provider workScheduler, Provider eventStore, Provider guard, int kind) {
        this.kind = kind;
        this.root = null;
        this.schedulerParts = new Provider[] {executor, backendRegistry, workScheduler, eventStore, guard};
    }

    /** Kind 12: the scheduler, made with datatransport's own factory. */
    @Override
    public Object get() {
        Provider[] p = this.schedulerParts;
        return com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory.newInstance(
                (java.util.concurrent.Executor) p[0].get(),
                (com.google.android.datatransport.runtime.backends.BackendRegistry) p[1].get(),
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) p[2].get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) p[3].get(),
                (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) p[4].get());
    }

    /** PLAYLIST_SEARCH_ROW: the episode's cover, its in-playlist icon and its two titles. */
    public Object cover;
    public Object inPlaylistIcon;
    public Object titleZhTw;
    public Object titleEnUs;

    public FragmentUserPlaylistsBinding(View root, Object cover, Object inPlaylistIcon, Object titleZhTw, Object titleEnUs, int kind) {
        this.kind = kind;
        this.root = root;
        this.cover = cover;
        this.inPlaylistIcon = inPlaylistIcon;
        this.titleZhTw = titleZhTw;
        this.titleEnUs = titleEnUs;
    }

    /** The email login step: its email field, its button and its progress bar. */
    public static FragmentUserPlaylistsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_email_login, parent, false);
        FragmentUserPlaylistsBinding login = new FragmentUserPlaylistsBinding(EMAIL_LOGIN, view);
        login.emailInput = find(view, R.id.emailInput);
        login.field = login.emailInput;
        login.passwordField = find(view, R.id.passwordInput);
        login.submitButton = find(view, R.id.submitButton);
        login.button = (View) login.submitButton;
        login.progressBar = (ProgressBar) find(view, R.id.progress_bar);
        return login;
    }

    public static FragmentUserPlaylistsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is the one of the screen that inflates it: the popular authors list, the search
     * screen, or else the home screen.
     */
    public static FragmentUserPlaylistsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        String screen = screenOf(inflater.getContext());
        int layout = "HotAuthorActivity".equals(screen) ? R.layout.activity_hot_author
                : "SearchResultActivity".equals(screen) ? R.layout.fragment_user_playlists
                : R.layout.activity_home;
        View view = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentUserPlaylistsBinding bind(View view) {
        if (view.findViewById(R.id.bottomNavigation) != null) {
            FragmentUserPlaylistsBinding bar = new FragmentUserPlaylistsBinding(HOME_TOOLBAR, find(view, R.id.homeToolbar));
            bar.barView = find(view, R.id.toolbarBar);
            bar.mainView = find(view, R.id.logoImage);
            bar.header = find(view, R.id.toolbarTitle);
            bar.castButton = find(view, R.id.castButton);

            FragmentUserPlaylistsBinding home = new FragmentUserPlaylistsBinding(HOME, view);
            home.bottomNavigation = (BottomNavigationView) find(view, R.id.bottomNavigation);
            home.mainView = home.bottomNavigation;
            home.header = bar;
            home.barView = find(view, R.id.toolbarShadow);
            home.container = find(view, R.id.container);
            return home;
        }
        if (view.findViewById(R.id.refreshLayout) != null) {
            FragmentUserPlaylistsBinding authors = new FragmentUserPlaylistsBinding(HOT_AUTHORS, view);
            authors.toolbarBinding = ToolbarViews.bind(find(view, R.id.toolbarBinding));
            authors.refreshLayout = (SwipeRefreshLayout) find(view, R.id.refreshLayout);
            authors.recyclerView = (RecyclerView) find(view, R.id.recyclerView);
            authors.progressBar = (ProgressBar) find(view, R.id.progressBar);
            authors.emptyLayout = find(view, R.id.emptyLayout);
            return authors;
        }
        FragmentUserPlaylistsBinding search = new FragmentUserPlaylistsBinding(SEARCH, view);
        search.toolbarLayout = ToolbarViews.bind(find(view, R.id.toolbarLayout));
        search.searchHomeLayout = new SearchHomeViews((NestedScrollView) find(view, R.id.searchHomeLayout),
                (RecyclerView) find(view, R.id.tagRecyclerView), (TextView) find(view, R.id.listTitle),
                (RecyclerView) find(view, R.id.listRecyclerView));
        search.hotSearchLayout = new HotSearchViews(find(view, R.id.hotSearchLayout), (TextView) find(view, R.id.hotSearchTitle),
                (RecyclerView) find(view, R.id.hotSearchRecyclerView));
        search.searchResultLayout = new SearchResultViews(find(view, R.id.searchResultLayout), (TabLayout) find(view, R.id.tabLayout),
                (SwitchCompat) find(view, R.id.followedSwitch), (RecyclerView) find(view, R.id.resultRecyclerView),
                find(view, R.id.resultLoadingLayout), (ProgressBar) find(view, R.id.resultProgressBar));
        search.loadingLayout = find(view, R.id.loadingLayout);
        search.emptyState = new ScrollSectionBinding(search.searchHomeLayout.scrollView);
        search.suggestions = new ListSectionBinding((RecyclerView) find(view, R.id.suggestionsList));
        search.resultsContainer = new ResultsSectionBinding(search.searchResultLayout.root);
        search.container = new ListContainerBinding(search.searchResultLayout.recyclerView);
        return search;
    }

    private static String screenOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == null ? "" : context.getClass().getSimpleName();
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }

    /**
     * The toolbar of layout toolbar_layout: back button and title over the bar.
     */
    public static final class ToolbarViews {
        public final Toolbar toolbar;
        public final View toolbarContent;
        public final ImageButton backButton;
        public final TextView titleText;

        public ToolbarViews(Toolbar toolbar, View toolbarContent, ImageButton backButton, TextView titleText) {
            this.toolbar = toolbar;
            this.toolbarContent = toolbarContent;
            this.backButton = backButton;
            this.titleText = titleText;
        }

        public static ToolbarViews bind(View view) {
            return new ToolbarViews((Toolbar) view, find(view, R.id.toolbarContent), (ImageButton) find(view, R.id.backButton),
                    (TextView) find(view, R.id.titleText));
        }
    }

    /**
     * Search before a query: tags, the recent list and its title.
     */
    public static final class SearchHomeViews {
        public final NestedScrollView scrollView;
        public final RecyclerView tagRecyclerView;
        public final TextView listTitle;
        public final RecyclerView listRecyclerView;

        public SearchHomeViews(NestedScrollView scrollView, RecyclerView tagRecyclerView, TextView listTitle, RecyclerView listRecyclerView) {
            this.scrollView = scrollView;
            this.tagRecyclerView = tagRecyclerView;
            this.listTitle = listTitle;
            this.listRecyclerView = listRecyclerView;
        }
    }

    /**
     * The popular searches: their title and list.
     */
    public static final class HotSearchViews {
        public final View root;
        public final TextView titleText;
        public final RecyclerView recyclerView;

        public HotSearchViews(View root, TextView titleText, RecyclerView recyclerView) {
            this.root = root;
            this.titleText = titleText;
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Search results: a tab per kind of result, the "followed only" switch, the list.
     */
    public static final class SearchResultViews {
        public final View root;
        public final TabLayout tabLayout;
        public final SwitchCompat followedSwitch;
        public final RecyclerView recyclerView;
        public final View loadingLayout;
        public final ProgressBar progressBar;

        public SearchResultViews(View root, TabLayout tabLayout, SwitchCompat followedSwitch, RecyclerView recyclerView, View loadingLayout, ProgressBar progressBar) {
            this.root = root;
            this.tabLayout = tabLayout;
            this.followedSwitch = followedSwitch;
            this.recyclerView = recyclerView;
            this.loadingLayout = loadingLayout;
            this.progressBar = progressBar;
        }
    }

    /** Sends a due entry's sample again; its revision counts the tries. */
    public void retry(CacheEntry entry) {
        entry.revision++;
        ((kotlin.jvm.functions.Function1) this.sender).invoke(entry.key);
    }

    /** Posts the next check of the retry queue, one interval from now. */
    public void scheduleNext() {
        Runnable check = (Runnable) this.retryTask;
        this.separator = check;
        ((android.os.Handler) this.handler).postDelayed(check, RETRY_CHECK_INTERVAL_MS);
    }
}
