/*
 * Holds the views of the choice_video layout as typed fields. Every inflate overload ends in the
 * three-argument one, which inflates the layout and passes the result to bind. bind looks up each
 * child by id through find and casts it to its widget type, so a changed id or view type fails at
 * bind time rather than when the view is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Views of the screen that picks a video of an episode.
 */
public final class ChoiceVideoBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final FrameLayout playerContainer;
    public final ImageView coverImage;
    public final RelativeLayout overlay;
    public final TextView titleText;
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;

    public ChoiceVideoBinding(ConstraintLayout root, Toolbar toolbar, FrameLayout playerContainer, ImageView coverImage, RelativeLayout overlay, TextView titleText, ImageButton closeButton, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.playerContainer = playerContainer;
        this.coverImage = coverImage;
        this.overlay = overlay;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against any
     * container.
     */
    public static ChoiceVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChoiceVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ChoiceVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand if asked; with
        // attachToParent true the parent must not be null, because addView is called on it.
        View view = inflater.inflate(R.layout.choice_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static ChoiceVideoBinding bind(View view) {
        Toolbar toolbar = (Toolbar) find(view, R.id.toolbar);
        FrameLayout playerContainer = (FrameLayout) find(view, R.id.playerContainer);
        ImageView coverImage = (ImageView) find(view, R.id.coverImage);
        RelativeLayout overlay = (RelativeLayout) find(view, R.id.overlay);
        TextView titleText = (TextView) find(view, R.id.titleText);
        ImageButton closeButton = (ImageButton) find(view, R.id.closeButton);
        RecyclerView recyclerView = (RecyclerView) find(view, R.id.recyclerView);
        // The inflated view itself must be a ConstraintLayout, since it becomes the root field.
        return new ChoiceVideoBinding((ConstraintLayout) view, toolbar, playerContainer, coverImage, overlay, titleText, closeButton, recyclerView);
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            // The message carries the id's resource name, so the missing view can be traced in the
            // layout.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
