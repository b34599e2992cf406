package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/** The custom app events of one upload; toString is their JSON array. */
public final class CustomEventList {
    public final List<Object> items = new ArrayList<>();

    public void add(Object payload) {
        items.add(payload);
    }

    @Override
    public String toString() {
        return new JSONArray(items).toString();
    }
}
