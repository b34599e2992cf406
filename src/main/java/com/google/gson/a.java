package com.google.gson;

/**
 * Gson under the short name and member names that the app's files call: {@code b} reads a JSON
 * text into the given class, {@code h} writes an object as JSON.
 */
public final class a {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String h(Object src) {
        return gson.toJson(src);
    }
}
