package unnamed;

import java.util.Arrays;

/** Escapers for strings that are part of JSON. */
public abstract class JsonEscapes {

  /** Escapes a String so that it can be used in a JSON literal within double quotes. */
  public static final void appendQuoted(StringBuilder stringBuilder, String in) {
    in.getClass();
    String escapeString;
    int start = 0;
    stringBuilder.append('"');
    int length = in.length();
    for (int i = 0; i < length; i++) {
      char c = in.charAt(i);

      // Characters at or above the table length, and those with no entry, are copied unchanged.
      if (c >= ESCAPES.length || (escapeString = ESCAPES[c]) == null) {
        continue;
      }
      stringBuilder.append(in, start, i);
      stringBuilder.append(escapeString);
      start = i + 1;
    }
    // When nothing was escaped, the whole string is appended in one call.
    if (start != 0) {
      stringBuilder.append(in, start, in.length());
    } else {
      stringBuilder.append(in);
    }
    stringBuilder.append('"');
  }

  /**
   * Indexes 0 to 92 cover the control characters and both quote and backslash, the highest escaped
   * character.
   */
  public static final String[] ESCAPES = new String[93];

  static {
    for (int i = 0; i < 32; i++) {
      ESCAPES[i] =
          "\\u"
              + hexDigit(i >> 12)
              + hexDigit(i >> 8)
              + hexDigit(i >> 4)
              + hexDigit(i);
    }

    ESCAPES['"'] = "\\\"";
    ESCAPES['\\'] = "\\\\";
    ESCAPES['\t'] = "\\t";
    ESCAPES['\b'] = "\\b";
    ESCAPES['\n'] = "\\n";
    ESCAPES['\r'] = "\\r";
    ESCAPES['\f'] = "\\f";
  }

  public static final byte[] ESCAPE_FLAGS = new byte[93];

  static {
    // Flag 1 marks a control character with no short form; the other entries hold the letter that
    // follows the backslash.
    Arrays.fill(ESCAPE_FLAGS, 0, 32, (byte) 1);

    ESCAPE_FLAGS['"'] = '"';
    ESCAPE_FLAGS['\\'] = '\\';
    ESCAPE_FLAGS['\t'] = 't';
    ESCAPE_FLAGS['\b'] = 'b';
    ESCAPE_FLAGS['\n'] = 'n';
    ESCAPE_FLAGS['\r'] = 'r';
    ESCAPE_FLAGS['\f'] = 'f';
  }

  /** Lower-case hex digit of the low four bits of {@code i}. */
  public static final char hexDigit(int i) {
    int digit = i & 0xf;
    return (char) ((digit < 10) ? (digit + (int) '0') : (digit - 10 + (int) 'a'));
  }
}
