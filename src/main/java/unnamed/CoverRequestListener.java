/*
 * Glide listener that shows or hides a link preview's cover view by load outcome: visible when the
 * image is ready, gone when the load fails.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import ist.giloo.android.R;

/** A link preview's cover load: the cover shows once its image is ready and hides when it fails. */
public final class CoverRequestListener implements RequestListener<Drawable> {
    private static final int COVER = R.id.cover_view;

    private final View preview;

    public CoverRequestListener(View preview) {
        this.preview = preview;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The cover is looked up on every callback, and a preview without that view is left
        // untouched.
        View cover = preview.findViewById(COVER);
        if (cover != null) {
            cover.setVisibility(View.GONE);
        }
        // Returning false tells Glide the failure is not consumed, so it still passes the failure
        // on to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View cover = preview.findViewById(COVER);
        if (cover != null) {
            cover.setVisibility(View.VISIBLE);
        }
        // Returning false here too lets Glide put the drawable into the target itself.
        return false;
    }
}
