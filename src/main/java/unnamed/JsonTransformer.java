package unnamed;

import android.util.Log;

import androidx.core.splashscreen.SplashScreen;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * One class for several small callbacks; kind picks the role: 4 is the answer to a crash report,
 * 5 its failure, 13 the splash screen's keep-on-screen condition.
 */
public final class JsonTransformer implements Response.Listener<JSONObject>, Response.ErrorListener,
        SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public JsonTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (kind == 4) {
            Log.d("AiDeal", "crash report sent");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (kind == 5) {
            Log.w("AiDeal", "crash report failed", error);
        }
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // The splash activity shows its own layout at once; the system splash is not held.
        return false;
    }

    /** A failed state check. */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** A rejected argument. */
    public static void rejectArgument() {
        throw new IllegalArgumentException();
    }

    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** A rejected argument: prefix, the value, then suffix. */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
