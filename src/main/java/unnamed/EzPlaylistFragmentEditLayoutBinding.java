/*
 * Inflates the playlist-edit layout, or binds a view that is already inflated, and keeps its
 * toolbar, title, search button, upload and empty-list sections, episode list and loading overlay.
 * The inflate overloads all end in the three-argument one, which inflates without attaching, adds
 * the view to the parent only if asked, and passes it to bind. bind finds each child by id through
 * find, so a missing view fails at once with its id name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Views of the screen that edits a playlist's episodes.
 */
public final class EzPlaylistFragmentEditLayoutBinding {
    /**
     * The inflated root itself; bind casts the given view to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Toolbar toolBar;
    public final TextView titleTextView;
    public final Button btSearch;
    public final LinearLayout uploadLayout;
    public final LinearLayout emptyListLayout;
    public final RecyclerView rvSelectedEpisodes;
    /**
     * It is found under the id editLoadingLayout, not under an id named after the field.
     */
    public final RelativeLayout loadingLayout;

    public EzPlaylistFragmentEditLayoutBinding(ConstraintLayout root, Toolbar toolBar, TextView titleTextView, Button btSearch, LinearLayout uploadLayout, LinearLayout emptyListLayout, RecyclerView rvSelectedEpisodes, RelativeLayout loadingLayout) {
        this.root = root;
        this.toolBar = toolBar;
        this.titleTextView = titleTextView;
        this.btSearch = btSearch;
        this.uploadLayout = uploadLayout;
        this.emptyListLayout = emptyListLayout;
        this.rvSelectedEpisodes = rvSelectedEpisodes;
        this.loadingLayout = loadingLayout;
    }

    public static EzPlaylistFragmentEditLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static EzPlaylistFragmentEditLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static EzPlaylistFragmentEditLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false and added below only on request; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.ez_playlist_fragment_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static EzPlaylistFragmentEditLayoutBinding bind(View view) {
        // Each cast below must match the class of the view in the layout, or bind throws
        // ClassCastException.
        Toolbar toolBar = (Toolbar) find(view, R.id.toolBar);
        TextView titleTextView = (TextView) find(view, R.id.titleTextView);
        Button btSearch = (Button) find(view, R.id.btSearch);
        LinearLayout uploadLayout = (LinearLayout) find(view, R.id.uploadLayout);
        LinearLayout emptyListLayout = (LinearLayout) find(view, R.id.emptyListLayout);
        RecyclerView rvSelectedEpisodes = (RecyclerView) find(view, R.id.rvSelectedEpisodes);
        RelativeLayout loadingLayout = (RelativeLayout) find(view, R.id.editLoadingLayout);
        // The root must be a ConstraintLayout, or this cast throws.
        return new EzPlaylistFragmentEditLayoutBinding((ConstraintLayout) view, toolBar, titleTextView, btSearch, uploadLayout, emptyListLayout, rvSelectedEpisodes, loadingLayout);
    }

    /**
     * This class has its own copy of find, separate from the other binding's, so calls never cross
     * between the two classes.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            // The message names the id in "package:id/entry" form; an id unknown to the resources
            // makes getResourceName throw Resources.NotFoundException first.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
