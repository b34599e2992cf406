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
 * requires it to be the given one, i reads the value that starts at a token into an f27 under
 * its key.
 */
public final class np4 {
    /** A bracket or comma token. */
    static final class Mark extends ny7 {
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
    static final class Literal extends ny7 {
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

    public np4(Reader reader) {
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
    public ny7 G() {
        try {
            char c = tokener.nextClean();
            switch (c) {
                case 0:
                    return null;
                case ':':
                    return ey7.a;
                case '{':
                case '}':
                case '[':
                case ']':
                case ',':
                    return new Mark(c);
                case '"':
                case '\'':
                    return new ly7(tokener.nextString(c));
                default:
                    tokener.back();
                    return new Literal(tokener.nextValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the next token, which must be expected. */
    public void y(ny7 expected) {
        ny7 token = G();
        if (token != expected) {
            e63.u("Expected " + expected + " but found ", token);
        }
    }

    /** Reads the value that starts at token (just read from reader) and puts it in target under key. */
    public static void i(np4 reader, f27 target, String key, ny7 token) {
        target.put(key, reader.value(token));
    }

    private Object value(ny7 token) {
        if (token instanceof ly7) {
            return ((ly7) token).a;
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
        e63.u("Unexpected token ", token);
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
