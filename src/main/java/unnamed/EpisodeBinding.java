package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Merged view binding, told apart by kind: an episode's detail page (3), built by
 * EpisodeDetailFragment from its own lookups, and a playlist's page (inflate).
 */
public final class EpisodeBinding {
    public static final int PLAYLIST = 1;

    public final int kind;
    public final View root;

    // The remote config fetch role (ContinuationCallback): the store its fetch results go to.
    public Object metadataStore;
    // The same role's fetch handler (the stand-in's ConfigFetchHandler).
    public Object fetchHandler;

    // episode detail (3)
    public Object divider;
    public Object topicViewPager;
    public Object videos;
    public RecyclerView recyclerView;
    public Object videoTab;
    public Object readingText;
    public Object supporterTitle;
    public Object supporterView;

    // playlist
    public View loadingLayout;
    public View progressBar;
    public View deleteButton;
    public View editButton;
    public View appendButton;
    public View shareButton;
    public Toolbar toolbar;

    /**
     * The remote config fetch role: fetches unless the stored values are younger than
     * minimumFetchInterval seconds (the stand-in's local fetch).
     */
    public com.google.android.gms.tasks.Task fetchWithTask(com.google.android.gms.tasks.Task task, long minimumFetchInterval, java.util.Map headers) {
        return new FetchCallable((ConfigFetchHandler) this.fetchHandler, minimumFetchInterval, headers).then(task);
    }

    /** The playlist page's top bar: its append (the playlist's options sheet) button. */
    public static final class Toolbar {
        public final View append;

        Toolbar(View append) {
            this.append = append;
        }
    }

    public EpisodeBinding(View root, Object divider, Object topicViewPager, Object videos, Object videoTab, Object readingText,
            Object supporterTitle, Object supporterView, int kind) {
        this.kind = kind;
        this.root = root;
        this.divider = divider;
        this.topicViewPager = topicViewPager;
        this.videos = videos;
        this.recyclerView = (RecyclerView) videos;
        this.videoTab = videoTab;
        this.readingText = readingText;
        this.supporterTitle = supporterTitle;
        this.supporterView = supporterView;
    }

    private EpisodeBinding(View root, View recyclerView, View loadingLayout, View progressBar, View deleteButton) {
        this.kind = PLAYLIST;
        this.root = root;
        this.recyclerView = (RecyclerView) recyclerView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.deleteButton = deleteButton;
    }

    public static EpisodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.playlist_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        EpisodeBinding binding = new EpisodeBinding(view, find(view, R.id.recyclerView), find(view, R.id.loadingLayout),
                find(view, R.id.progressBar), find(view, R.id.deleteButton));
        binding.editButton = find(view, R.id.editButton);
        binding.appendButton = find(view, R.id.appendButton);
        binding.shareButton = find(view, R.id.shareButton);
        binding.toolbar = new Toolbar(find(view, R.id.toolbarAppend));
        return binding;
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
