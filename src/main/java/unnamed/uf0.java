package unnamed;

import com.google.gson.JsonIOException;

/** Gson's failure helper as its object constructors call it: l reports a type it can't build. */
public final class uf0 {
    private uf0() {
    }

    public static void l(String message, Object type) {
        throw new JsonIOException(message + type);
    }
}
