/*
 * Inflate builds the cover layout unattached and passes it to bind, which finds the five
 * ImageViews by id and keeps them, with the root, as final fields. Every lookup goes through find,
 * so a layout lacking one of the ids fails while binding rather than on first use of the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;

/**
 * The five overlapping cover images of a playlist.
 */
public final class EapItemOverlapCoverLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView picUrl01;
    public final ImageView picUrl02;
    public final ImageView picUrl03;
    public final ImageView picUrl04;
    public final ImageView picUrl05;

    public EapItemOverlapCoverLayoutBinding(ConstraintLayout root, ImageView picUrl01, ImageView picUrl02, ImageView picUrl03, ImageView picUrl04, ImageView picUrl05) {
        this.root = root;
        this.picUrl01 = picUrl01;
        this.picUrl02 = picUrl02;
        this.picUrl03 = picUrl03;
        this.picUrl04 = picUrl04;
        this.picUrl05 = picUrl05;
    }

    public static EapItemOverlapCoverLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params have nothing to be resolved against.
        return inflate(inflater, null, false);
    }

    public static EapItemOverlapCoverLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * When attachToParent is true, parent must not be null; the view is added after inflating so
     * that inflate returns the layout root rather than the parent.
     */
    public static EapItemOverlapCoverLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.eap_item_overlap_cover_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static EapItemOverlapCoverLayoutBinding bind(View view) {
        ImageView picUrl01 = (ImageView) find(view, R.id.picUrl01);
        ImageView picUrl02 = (ImageView) find(view, R.id.picUrl02);
        ImageView picUrl03 = (ImageView) find(view, R.id.picUrl03);
        ImageView picUrl04 = (ImageView) find(view, R.id.picUrl04);
        ImageView picUrl05 = (ImageView) find(view, R.id.picUrl05);
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return new EapItemOverlapCoverLayoutBinding((ConstraintLayout) view, picUrl01, picUrl02, picUrl03, picUrl04, picUrl05);
    }

    /**
     * findViewById also checks the view itself; a miss throws NullPointerException carrying the
     * id's resource name.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
