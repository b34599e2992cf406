package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

/**
 * Merged view binding, told apart by kind. TOOLBAR is a screen's toolbar (bind, from layout
 * toolbar_layout or toolbar_cast_layout), LOGIN_HEADER the login screen's toolbar with its error
 * line, SEARCH_INPUT the search input dialog (inflate). The list rows (an episode 25, a popular
 * author 18) and the storage settings page (9) are built by their callers from the views they
 * look up, and BILLING (0) holds the billing library's reflected classes and methods.
 */
public final class EpisodeItemBinding {
    public static final int BILLING = 0;
    public static final int TOOLBAR = 1;
    public static final int LOGIN_HEADER = 2;
    public static final int SEARCH_INPUT = 3;
    public static final int STORAGE_SETTINGS = 9;
    public static final int AUTHOR_ROW = 18;
    public static final int EPISODE_ROW = 25;
    /** The film page's ratings sheet: the episode's title and its rating. */
    public static final int RATINGS = 26;

    /** The billing bridge, once ModeDispatcher.loadBillingBridge has found the library. */
    public static EpisodeItemBinding instance;

    public final int kind;
    // The analytics role (ConfigHolder kind 21): the collector's AnalyticsConfig.
    public Object config;
    /** A note form's time code row (a TimeCodeBinding), whose focused input keeps its touches. */
    public Object timeCode;
    public View root;

    // TOOLBAR and LOGIN_HEADER; container and toolbarContent are the bar's content, title and
    // titleView its title.
    public Toolbar toolbar;
    public View toolbarContent;
    public View container;
    public View backButton;
    public View titleText;
    public View title;
    public View titleView;
    public View castButton;
    public View messageLayout;
    public View errorLayout;
    public TextView errorText;

    // SEARCH_INPUT
    public View inputField;
    public View submitButton;
    public View clearButton;
    public View cancelButton;

    // EPISODE_ROW and AUTHOR_ROW
    public View cardView;
    public View coverImage;
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View fifthView;

    // STORAGE_SETTINGS
    public View progressBar;
    public View wifiSwitch;
    public View firstLabel;
    public View secondLabel;
    public View thirdLabel;

    // BILLING
    public Object paramsClass;
    public Object builderClass;
    public Object newBuilder;
    public Object setType;
    public Object setSkusList;
    public Object build;

    // RATINGS: the page told of the sheet (set before the sheet is first shown) and the sheet,
    // built on first use
    public Object listener;
    public Object dialogLazy;

    private EpisodeItemBinding(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    public EpisodeItemBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        switch (kind) {
            case BILLING:
                paramsClass = first;
                builderClass = second;
                newBuilder = third;
                setType = fourth;
                setSkusList = fifth;
                build = sixth;
                break;
            case STORAGE_SETTINGS:
                root = (View) first;
                progressBar = (View) second;
                wifiSwitch = (View) third;
                firstLabel = (View) fourth;
                secondLabel = (View) fifth;
                thirdLabel = (View) sixth;
                break;
            case EPISODE_ROW:
                root = (View) first;
                firstView = (View) second;
                cardView = (View) third;
                coverImage = (View) fifth;
                titleView = (View) sixth;
                break;
            default:
                root = (View) first;
                firstView = (View) second;
                secondView = (View) third;
                thirdView = (View) fourth;
                fourthView = (View) fifth;
                fifthView = (View) sixth;
                break;
        }
    }

    /** The ratings sheet of the episode: its title, and its rating or that it has none. */
    public EpisodeItemBinding(Context context, EpisodePageResponse episode) {
        this.kind = RATINGS;
        this.root = LayoutInflater.from(context).inflate(R.layout.sheet_episode_rating, null, false);
        this.titleText = find(root, R.id.ratingTitle);
        this.secondView = find(root, R.id.ratingText);
        ((TextView) titleText).setText(episode.getTitleZhTw());
        Integer rating = episode.getRating();
        ((TextView) secondView).setText(rating == null
                ? context.getString(R.string.episode_rating_none)
                : context.getString(R.string.episode_rating_value, rating));
        this.dialogLazy = new LazyValue(() -> {
            LoadingDialog2 dialog = new LoadingDialog2(context, listener);
            dialog.setContentView(root);
            return dialog;
        });
    }

    /**
     * A toolbar from toolbar_layout: view is the included bar itself, or a view that holds it.
     */
    public static EpisodeItemBinding bind(View view) {
        EpisodeItemBinding bar = new EpisodeItemBinding(TOOLBAR, view);
        bindToolbar(bar, view);
        return bar;
    }

    static void bindToolbar(EpisodeItemBinding bar, View view) {
        bar.toolbar = view instanceof Toolbar ? (Toolbar) view : (Toolbar) find(view, R.id.toolbar);
        bar.toolbarContent = find(view, R.id.toolbarContent);
        bar.container = bar.toolbarContent;
        bar.backButton = find(view, R.id.backButton);
        bar.titleText = find(view, R.id.titleText);
        bar.title = bar.titleText;
        bar.titleView = bar.titleText;
        // only toolbar_cast_layout has a cast button
        bar.castButton = view.findViewById(R.id.castButton);
    }

    /**
     * The login screen's header: its toolbar and the error line under it.
     */
    public static EpisodeItemBinding bindLoginHeader(View view) {
        EpisodeItemBinding header = new EpisodeItemBinding(LOGIN_HEADER, view);
        bindToolbar(header, find(view, R.id.loginToolbar));
        header.errorLayout = find(view, R.id.errorLayout);
        header.messageLayout = header.errorLayout;
        header.errorText = (TextView) find(view, R.id.errorText);
        return header;
    }

    public static EpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The search input dialog.
     */
    public static EpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_search_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        EpisodeItemBinding dialog = new EpisodeItemBinding(SEARCH_INPUT, view);
        dialog.inputField = find(view, R.id.inputField);
        dialog.clearButton = find(view, R.id.clearButton);
        dialog.cancelButton = find(view, R.id.cancelButton);
        // A form's submit button, where its layout has one (the search input has none).
        dialog.submitButton = view.findViewById(R.id.submitButton);
        return dialog;
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
