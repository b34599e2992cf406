/*
 * Converts a bundle wrapper into a JSON-style parameter object by looking up a handler for each
 * value's runtime class. Strings are copied as they are, string arrays become JSON arrays, JSON
 * arrays are rejected, and any other type ends the conversion. Lookup uses the exact class, so a
 * subclass of a handled type finds no handler.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class BundleConverter {
    /**
     * Built once in the static block, mapping String, String[] and JsonArray to handlers whose
     * kinds 0, 1 and 2 pick the branch of the switch in toJson.
     */
    public static final HashMap handlers;

    static {
        BundleValueHandler stringHandler = new BundleValueHandler(0);
        Position stringEntry = new Position(String.class, stringHandler);
        BundleValueHandler arrayHandler = new BundleValueHandler(1);
        Position arrayEntry = new Position(String[].class, arrayHandler);
        BundleValueHandler jsonArrayHandler = new BundleValueHandler(2);
        handlers = MapUtils.hashMapOf(stringEntry, arrayEntry, new Position(JsonArray.class, jsonArrayHandler));
    }

    public static final AnalyticsParams toJson(BundleWrapper bundle) {
        // A null wrapper returns null, while a wrapper with a null bundle falls back to an empty
        // key set and returns empty params.
        if (bundle == null) {
            return null;
        } else {
            BaseBundle values = bundle.bundle;
            AnalyticsParams params = new AnalyticsParams();
            Set set;
            if (values != null) {
                set = values.keySet();
            } else {
                set = null;
            }
            if (set == null) {
                set = Sets.INSTANCE;
            }

            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {
                Object key = iterator.next();
                Object value;
                if (values != null) {
                    value = values.get((String) key);
                } else {
                    value = null;
                }
                // Keys whose value is null are skipped, so they do not appear in the output at
                // all.
                if (value == null) {
                    continue;
                }

                BundleValueHandler handler = (BundleValueHandler) handlers.get(value.getClass());
                if (handler != null) {
                    int kind = handler.kind;
                    ((String) key).getClass();
                    switch (kind) {
                        case 0: {
                            params.put((String) key, value);
                            break;
                        }
                        case 1: {
                            JsonArray array = new JsonArray();
                            String[] strings = (String[]) value;

                            // Elements are copied in order, so {"a", "b"} becomes a two-element
                            // array holding "a" then "b".
                            for (int i = 0; i < strings.length; ++i) {
                                String str = strings[i];
                                array.add(str);
                            }

                            params.put((String) key, array);
                            break;
                        }
                        default: {
                            // Kind 2 belongs to JsonArray values, and any such value stops the
                            // conversion with this exception.
                            throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
                        }
                    }
                } else {
                    // A value type with no handler, such as an Integer, goes to failWithType; if
                    // that returns, null is returned and any entries already converted are
                    // discarded.
                    Failures.failWithType("Unsupported type: ", value.getClass());
                    return null;
                }
            }

            return params;
        }
    }
}
