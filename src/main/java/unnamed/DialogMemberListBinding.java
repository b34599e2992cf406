/*
 * Inflates the member-list sheet's layout and holds its root and its one recycler view. The
 * inflate overloads all end in the three-argument one, which inflates without attaching, adds the
 * view to the parent itself only when asked, then hands it to bind, which looks the child up by id
 * through find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * The bottom sheet that lists a member's followers or followings.
 */
public final class DialogMemberListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public DialogMemberListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static DialogMemberListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMemberListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DialogMemberListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent still gives the new root its layout parameters, even though attaching
        // is left to the next lines.
        View view = inflater.inflate(R.layout.dialog_member_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static DialogMemberListBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) find(view, R.id.recyclerView);
        // The inflated root must itself be a ConstraintLayout, or this cast throws.
        return new DialogMemberListBinding((ConstraintLayout) view, recyclerView);
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
