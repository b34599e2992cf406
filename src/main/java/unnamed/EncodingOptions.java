package unnamed;

import java.nio.charset.Charset;

/**
 * The QR minimal encoder's input: the text, the charsets it may use (by index), whether it is
 * GS1 (enabled) and the error correction level's ordinal (count).
 */
public final class EncodingOptions {
    public final String text;
    public final Charset[] charsets;
    public final boolean enabled;
    public final int count;

    public EncodingOptions(String text, Charset[] charsets, boolean enabled, int count) {
        this.text = text;
        this.charsets = charsets;
        this.enabled = enabled;
        this.count = count;
    }
}
