package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The cast routes' volume dialog: a slider per route (by route id), the route whose slider the user
 * is dragging, and the handler that refreshes the sliders (message 2) once the drag has ended.
 */
public class RouteVolumeDialog extends AppCompatDialog {
    public final Map volumeSliders = new HashMap();
    public RouteEntry trackingRoute;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 2) {
            RouteVolumeDialog.this.trackingRoute = null;
        }
        return true;
    });

    public RouteVolumeDialog(Context context) {
        super(context);
    }
}
