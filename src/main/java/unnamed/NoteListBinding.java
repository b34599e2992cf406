/*
 * Holds the views of a notes list layout, found once after inflation. The inflate overloads
 * inflate the layout without attaching it and pass its root to bind. bind looks up each view
 * through find and throws on the first missing id. The empty state is bound as its own EmptyLayout
 * from the included emptyLayout view, so its button is searched for only below that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ist.giloo.android.R;

/**
 * Views of a list of notes: pull to refresh, the list, its empty state and the loading indicator.
 */
public final class NoteListBinding {
    public final ConstraintLayout root;
    public final SwipeRefreshLayout srl;
    public final RecyclerView rvNotes;
    public final RelativeLayout rlEmptyContainer;
    public final EmptyLayout emptyLayout;
    public final ProgressBar loadProgress;

    public NoteListBinding(ConstraintLayout root, SwipeRefreshLayout srl, RecyclerView rvNotes, RelativeLayout rlEmptyContainer, EmptyLayout emptyLayout, ProgressBar loadProgress) {
        this.root = root;
        this.srl = srl;
        this.rvNotes = rvNotes;
        this.rlEmptyContainer = rlEmptyContainer;
        this.emptyLayout = emptyLayout;
        this.loadProgress = loadProgress;
    }

    public static NoteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoteListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The layout is always inflated detached. When attachToParent is true, it is added with
     * addView afterwards, which needs a non-null parent.
     */
    public static NoteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.note_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static NoteListBinding bind(View view) {
        // The order decides only which missing view is reported: the first lookup that fails
        // throws and stops the bind.
        SwipeRefreshLayout srl = (SwipeRefreshLayout) find(view, R.id.srl);
        RecyclerView rvNotes = (RecyclerView) find(view, R.id.rvNotes);
        RelativeLayout rlEmptyContainer = (RelativeLayout) find(view, R.id.rlEmptyContainer);
        // EmptyLayout.bind searches inside the emptyLayout view found here, not the whole list,
        // and needs that view to be a ConstraintLayout.
        EmptyLayout emptyLayout = EmptyLayout.bind(find(view, R.id.emptyLayout));
        ProgressBar loadProgress = (ProgressBar) find(view, R.id.loadProgress);
        return new NoteListBinding((ConstraintLayout) view, srl, rvNotes, rlEmptyContainer, emptyLayout, loadProgress);
    }

    /**
     * The list's empty state: its root, which is also exposed as primary, and its action button.
     */
    public static final class EmptyLayout {
        public final ConstraintLayout root;
        public final ConstraintLayout primary;
        public final Button actionButton;

        public EmptyLayout(ConstraintLayout root, Button actionButton) {
            this.root = root;
            this.primary = root;
            this.actionButton = actionButton;
        }

        /**
         * Finds the views by id; a missing one throws, naming its id.
         */
        public static EmptyLayout bind(View view) {
            Button actionButton = (Button) find(view, R.id.emptyActionButton);
            return new EmptyLayout((ConstraintLayout) view, actionButton);
        }
    }

    /**
     * The same lookup as the note page binding uses, shared here with EmptyLayout. The exception
     * message gives the full resource name of the missing id.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
