/*
 * Inflates the fragment_home layout and keeps direct references to its root and compose view, so
 * callers reach both without repeated lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;

/**
 * View binding of the home feed (fragment_home): its root layout and the compose view.
 */
public final class FragmentHomeBinding {

    public final ConstraintLayout root;

    public final ComposeView composeView;

    public FragmentHomeBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.root = constraintLayout;
        this.composeView = composeView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // findViewById searches the root's subtree; if no view has the compose_view id,
        // composeView is null.
        return new FragmentHomeBinding(root, (ComposeView) root.findViewById(R.id.compose_view));
    }
}
