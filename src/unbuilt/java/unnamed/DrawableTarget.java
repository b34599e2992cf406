/*
 * Declares what a Glide image target exposes: its current request, an asynchronous size lookup
 * with removal of the callback, delivery of the loaded resource, and placeholder, error and
 * fallback drawables.
 */
package unnamed;


import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public interface DrawableTarget extends TargetLifecycleListener {
    RequestBuilder getRequest();

    void getSize(SizeReadyCallback callback);

    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback callback);

    void setErrorDrawable(Drawable drawable);

    void setFallbackDrawable(Drawable drawable);

    void setPlaceholder(Drawable drawable);

    void setRequest(RequestBuilder request);
}
