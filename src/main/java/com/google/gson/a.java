package com.google.gson;

/**
 * Gson under the short name and member name that the licence check's call uses: {@code b} reads a
 * JSON text into the given class.
 */
public final class a {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
