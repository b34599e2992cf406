/*
 * Shows the subtitle tracks in a fragment and marks as selected each track whose language equals
 * the current track's language. The constructor makes the adapter through a lazy field and fills
 * it with one SubtitleOption per track, before any view exists. onCreateView inflates the layout
 * and stores the binding. onViewCreated reads that binding to attach the adapter, spacing, item
 * animator and close-button listener, so it depends on onCreateView having run first. A fragment
 * built without a callback removes itself in onCreate.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleTrackListFragment extends MvpFragment {
    public DataSource binding;
    public final SubtitleTrack subtitleTrack;
    public final PlayerUiContract selectionCallback;
    public final LazyField adapter;

    public SubtitleTrackListFragment(SubtitleTrack subtitleTrack, List<? extends SubtitleTrack> tracks, PlayerUiContract selectionCallback) {
        this.subtitleTrack = subtitleTrack;
        this.selectionCallback = selectionCallback;
        // The lazy adapter is first built by the getValue call just below, so the items can be set
        // while the fragment still has no view.
        final LazyFactory r = new LazyFactory(20, this);
        adapter = new LazyField(r);
        SubtitleAdapter adapter = (SubtitleAdapter) this.adapter.getValue();
        Iterable<? extends SubtitleTrack> iterable = tracks;
        ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (SubtitleTrack track : iterable) {
            SubtitleOption it = new SubtitleOption(track);
            // A track is selected only when it has a language, the current track is non-null with
            // a non-null language, and the two languages are equal. Example: current "en" selects
            // every track with "en", so several tracks can be selected at once. A track with a
            // null language is never selected, even when the current language is also null.
            boolean z = track.getLanguage() != null;
            if (z) {
                SubtitleTrack it2 = this.subtitleTrack;
                String language = it2 != null ? it2.getLanguage() : null;
                if (language != null) {
                    SubtitleTrack it3 = this.subtitleTrack;
                    z = Intrinsics.areEqual(track.getLanguage(), it3.getLanguage());
                } else {
                    z = false;
                }
            }
            it.selected = z;
            items.add(it);
        }
        adapter.getClass();
        // The whole item list is replaced and notifyDataSetChanged tells a bound RecyclerView to
        // redraw every row.
        adapter.tracks = items;
        adapter.notifyDataSetChanged();
    }

    /** The system's, when it builds the screen again (turned, or restored after it ended the app): the player UI that the list was for is gone, so it closes (onCreate). */
    public SubtitleTrackListFragment() {
        subtitleTrack = null;
        selectionCallback = null;
        adapter = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any null callback leads here, whether it came from the no-arg constructor or was passed
        // in. The removal is committed through the parent's fragment manager and runs later, not
        // right away.
        if (selectionCallback == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_track_list;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void onViewCreated(View view) {
        // The binding is set only in onCreateView, so reaching this point before that call throws
        // here.
        DataSource binding = this.binding;
        if (binding == null) {
            CurrentUserKt.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.list;
        // Rows are spaced by 10, converted through Dimensions.toPx before it is used as spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration(Dimensions.toPx(10.0F)));
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter((SubtitleAdapter) this.adapter.getValue());
        DataSource binding2 = this.binding;
        if (binding2 == null) {
            CurrentUserKt.throwUninitializedProperty("binding");
            throw null;
        }
        ((ImageButton) binding2.closeButton).setOnClickListener(new ClickListener2(16, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_subtitle_track_list, container, false);
        // i holds the id of the view being looked up, so the error message names the first child
        // that is missing. Example: if the button is found but the recycler view is not, i holds
        // the recycler view's id.
        int i = R.id.fragment_subtitle_track_list_button;
        ImageButton button = (ImageButton) ViewLookup.findChild(view, R.id.fragment_subtitle_track_list_button);
        if (button != null) {
            i = R.id.fragment_subtitle_track_list_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(view, R.id.fragment_subtitle_track_list_recycler_view);
            if (recyclerView != null) {
                this.binding = new DataSource((ConstraintLayout) view, button, recyclerView, 10);
                this.O0(true);
                DataSource binding = this.binding;
                if (binding == null) {
                    CurrentUserKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ConstraintLayout root = (ConstraintLayout) binding.root;
                root.getClass();
                return root;
            }
        }
        // Reached only when either required child is absent from the inflated layout.
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
