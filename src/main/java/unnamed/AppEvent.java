package unnamed;

import org.json.JSONObject;

/** One app event waiting to be sent: its JSON and whether the SDK logged it on its own (implicit). */
public final class AppEvent {
    public final JSONObject payload;
    public final boolean implicit;

    public AppEvent(JSONObject payload, boolean implicit) {
        this.payload = payload;
        this.implicit = implicit;
    }
}
