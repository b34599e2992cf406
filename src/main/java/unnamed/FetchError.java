package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** A GET of a text file of the campaign SDK's server (config.json, campaign.json) through its request queue. */
public final class FetchError extends StringRequest {
    public FetchError(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
    }
}
