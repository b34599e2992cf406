/*
 * Holds the views of the fragment_playlist_list layout. Every inflate overload ends in the
 * three-argument form, which inflates the layout and passes it to bind. bind looks up the list and
 * the empty text by id and requires the root to be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Views of a list of playlists with its empty state.
 */
public final class PlaylistListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public PlaylistListBinding(ConstraintLayout root, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public static PlaylistListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaylistListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PlaylistListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The view is attached by addView only
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_playlist_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static PlaylistListBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) find(view, R.id.recyclerView);
        TextView emptyView = (TextView) find(view, R.id.emptyView);
        // The root is cast to ConstraintLayout, so a layout with any other root throws
        // ClassCastException.
        return new PlaylistListBinding((ConstraintLayout) view, recyclerView, emptyView);
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            // The message names the id by its resource name, in the package:id/name form, rather
            // than by its number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
