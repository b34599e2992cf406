package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * One class for several small callbacks; kind picks the role: 4 is the answer to a crash report,
 * 5 its failure.
 */
public final class JsonTransformer implements Response.Listener<JSONObject>, Response.ErrorListener {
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
}
