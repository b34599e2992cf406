package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends TargetLifecycleListener {
    ImageRequest getRequest();

    void getSize(SizeReadyCallback callback);

    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback callback);

    void setErrorDrawable(Drawable drawable);

    void setFallbackDrawable(Drawable drawable);

    void setPlaceholder(Drawable drawable);

    void setRequest(ImageRequest request);
}
