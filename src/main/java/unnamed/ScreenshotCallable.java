package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/** Draws a view into a bitmap and answers it as a Base64 JPEG (empty when the view is gone or unsized). */
public final class ScreenshotCallable implements Callable<String> {
    private final WeakReference<View> viewReference;

    public ScreenshotCallable(View view) {
        this.viewReference = new WeakReference<>(view);
    }

    @Override
    public String call() {
        View view = viewReference.get();
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return "";
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
