/*
 * Inflates the episode-search layout, or binds a view that is already inflated, and keeps its
 * child views as final fields. Every inflate overload ends in the three-argument one, which
 * inflates without attaching, adds the view to the parent only if asked, then calls bind. bind
 * looks up each child by id through find and hands the app-bar child to the nested SearchBar
 * binding, which finds its own toolbar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ist.giloo.android.R;

/**
 * Views of the screen that searches episodes to add to a playlist.
 */
public final class EzAppBarSearchPlaylistEpiLayoutBinding {
    /**
     * The inflated root itself; bind casts the view it is given to ConstraintLayout.
     */
    public final ConstraintLayout root;
    /**
     * The nested binding of the app-bar child, holding that child and its toolbar.
     */
    public final SearchBar ezSearchBar;
    public final TextView hintText;
    public final ProgressBar searchProgress;
    public final RecyclerView episodeListRecyclerView;
    /**
     * It is found under the id searchLoadingLayout, not under an id named after the field.
     */
    public final RelativeLayout loadingLayout;

    public EzAppBarSearchPlaylistEpiLayoutBinding(ConstraintLayout root, SearchBar ezSearchBar, TextView hintText, ProgressBar searchProgress, RecyclerView episodeListRecyclerView, RelativeLayout loadingLayout) {
        this.root = root;
        this.ezSearchBar = ezSearchBar;
        this.hintText = hintText;
        this.searchProgress = searchProgress;
        this.episodeListRecyclerView = episodeListRecyclerView;
        this.loadingLayout = loadingLayout;
    }

    public static EzAppBarSearchPlaylistEpiLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no parent to resolve the root's layout_ attributes
        // against, so they are not applied.
        return inflate(inflater, null, false);
    }

    public static EzAppBarSearchPlaylistEpiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static EzAppBarSearchPlaylistEpiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false in every case and adds the view by hand below; if
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.ez_app_bar_search_playlist_epi_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static EzAppBarSearchPlaylistEpiLayoutBinding bind(View view) {
        // SearchBar.bind casts the ezSearchBar view to AppBarLayout, so a view of any other class
        // throws ClassCastException.
        SearchBar ezSearchBar = SearchBar.bind(find(view, R.id.ezSearchBar));
        TextView hintText = (TextView) find(view, R.id.hintText);
        ProgressBar searchProgress = (ProgressBar) find(view, R.id.searchProgress);
        RecyclerView episodeListRecyclerView = (RecyclerView) find(view, R.id.episodeListRecyclerView);
        RelativeLayout loadingLayout = (RelativeLayout) find(view, R.id.searchLoadingLayout);
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new EzAppBarSearchPlaylistEpiLayoutBinding((ConstraintLayout) view, ezSearchBar, hintText, searchProgress, episodeListRecyclerView, loadingLayout);
    }

    public static final class SearchBar {
        public final AppBarLayout root;
        public final Toolbar toolBar;

        public SearchBar(AppBarLayout root, Toolbar toolBar) {
            this.root = root;
            this.toolBar = toolBar;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static SearchBar bind(View view) {
            // Only the app-bar view and its descendants are searched for the toolbar.
            Toolbar toolBar = (Toolbar) find(view, R.id.toolBar);
            return new SearchBar((AppBarLayout) view, toolBar);
        }
    }

    /**
     * findViewById checks the view itself and then its descendants; a null result turns into a
     * NullPointerException instead of a null field.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            // getResourceName gives the id as "package:id/entry", for example "…:id/hintText"; an
            // id unknown to the resources makes it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
