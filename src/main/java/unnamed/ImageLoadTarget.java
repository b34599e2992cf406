/*
 * Glide passes each loaded bitmap to setResource, which draws it as a circle with a ring in the
 * given color, then sets it on the image view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target of the overlapping avatars (kind 0: OverlapAvatarView, 1: OverlapRoleView): draws
 * the loaded bitmap as a circle ringed in the color that the view hands in.
 */
public final class ImageLoadTarget extends BitmapImageViewTarget {
    public final int kind;
    private final View host;
    private final int color;

    public ImageLoadTarget(ImageView view, View host, int color, int kind) {
        super(view);
        this.host = host;
        this.color = color;
        this.kind = kind;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A cleared resource empties the image view and skips the drawing.
        if (resource == null) {
            getView().setImageBitmap(null);
            return;
        }
        // The output side is the shorter edge. For example, a 200×120 bitmap gives 120 with radius
        // 60. The shader has no offset, so the circle shows the bitmap's top-left 120×120 region.
        int size = Math.min(resource.getWidth(), resource.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float radius = size / 2f;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setShader(new BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, fill);
        // The ring is a twentieth of the side but at least 1px: 120 gives 6.
        float stroke = Math.max(1f, size / 20f);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(color);
        // Insetting the ring by half the stroke keeps it inside the bitmap bounds.
        canvas.drawCircle(radius, radius, radius - stroke / 2f, ring);
        getView().setImageBitmap(out);
        host.invalidate();
    }
}
