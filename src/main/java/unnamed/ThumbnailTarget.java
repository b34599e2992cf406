/*
 * Glide hands a decoded bitmap to onResourceReady, which finds the button's thumbnail ImageView
 * and sets the bitmap there. When Glide clears the load, onLoadCleared puts the placeholder
 * drawable into the same view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.TimeCodeThumbnail;

/** Glide target of a time code button: shows the loaded thumbnail in the button's thumbnail image. */
public final class ThumbnailTarget extends CustomTarget<Bitmap> {
    private static final int THUMBNAIL_IMAGE = R.id.thumbnail_image;

    public final TimeCodeThumbnail thumbnail;
    private final View button;

    public ThumbnailTarget(TimeCodeThumbnail thumbnail, View button) {
        this.thumbnail = thumbnail;
        this.button = button;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The image is looked up again on each callback rather than kept in a field, and a button
        // without that child is skipped silently by the null check.
        ImageView image = button.findViewById(THUMBNAIL_IMAGE);
        if (image != null) {
            image.setImageBitmap(resource);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ImageView image = button.findViewById(THUMBNAIL_IMAGE);
        if (image != null) {
            image.setImageDrawable(placeholder);
        }
    }
}
