package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A JSON reader by tokens over org.json's tokener: G reads the next token, y reads one and
 * requires it to be the given one, i reads the value that starts at a token into a JsonObjectValues under
 * its key.
 */
public final class JsonStreamReader {
    /** A bracket or comma token. */
    static final class Mark extends JsonReaderToken {
        final char c;

        Mark(char c) {
            this.c = c;
        }

        @Override
        public String toString() {
            return String.valueOf(c);
        }
    }

    /** A number, true, false or null token. */
    static final class Literal extends JsonReaderToken {
        final Object value;

        Literal(Object value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    private final JSONTokener tokener;

    public JsonStreamReader(Reader reader) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int n; (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        this.tokener = new JSONTokener(text.toString());
    }

    /** The next token; null at the end of the text. */
    public JsonReaderToken G() {
        try {
            char c = tokener.nextClean();
            switch (c) {
                case 0:
                    return null;
                case ':':
                    return JsonColonToken.a;
                case '{':
                case '}':
                case '[':
                case ']':
                case ',':
                    return new Mark(c);
                case '"':
                case '\'':
                    return new JsonStringToken(tokener.nextString(c));
                default:
                    tokener.back();
                    return new Literal(tokener.nextValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the next token, which must be expected. */
    public void y(JsonReaderToken expected) {
        JsonReaderToken token = G();
        if (token != expected) {
            ValueErrorThrower.u("Expected " + expected + " but found ", token);
        }
    }

    /** Reads the value that starts at token (just read from reader) and puts it in target under key. */
    public static void i(JsonStreamReader reader, JsonObjectValues target, String key, JsonReaderToken token) {
        target.put(key, reader.value(token));
    }

    private Object value(JsonReaderToken token) {
        if (token instanceof JsonStringToken) {
            return ((JsonStringToken) token).a;
        }
        if (token instanceof Literal) {
            return plain(((Literal) token).value);
        }
        if (token instanceof Mark && (((Mark) token).c == '{' || ((Mark) token).c == '[')) {
            // the tokener reads a whole object or array from its opening bracket
            tokener.back();
            try {
                return plain(tokener.nextValue());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        ValueErrorThrower.u("Unexpected token ", token);
        return null;
    }

    private static Object plain(Object value) {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, plain(object.opt(name)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int index = 0; index < array.length(); index++) {
                list.add(plain(array.opt(index)));
            }
            return list;
        }
        return value;
    }
}
