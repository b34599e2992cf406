/*
 * Turns a packet's text into a type name and its data: the leading digit indexes TYPES, and the
 * remaining text becomes the data.
 */
package unnamed;

/**
 * Encodes the real-time protocol's packets as text: the packet type's digit, then its data.
 */
public final class PacketCodec {
    public static final String[] TYPES = {"open", "close", "ping", "pong", "message", "upgrade", "noop"};
    public static final NamedValue2 CLOSE = new NamedValue2("error", "parser error");

    private PacketCodec() {
    }

    public static NamedValue2 decodeString(String data) {
        if (data == null || data.isEmpty()) {
            return CLOSE;
        }
        int type = Character.digit(data.charAt(0), 10);
        // A non-digit gives -1, and the digits 7 to 9 run past the seven names, so both yield
        // CLOSE.
        if (type < 0 || type >= TYPES.length) {
            return CLOSE;
        }
        // "4hi" gives (message, hi); a lone "2" gives (ping, null).
        return data.length() > 1 ? new NamedValue2(TYPES[type], data.substring(1)) : new NamedValue2(TYPES[type], null);
    }
}
