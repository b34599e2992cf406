package unnamed;

/**
 * One segment of a QR code's minimal encoding (ZXing's ResultNode): length characters of the
 * text from start in one mode, with the charset index of its encoder. Its list's holder keeps the
 * encoder's options.
 */
public final class CodeSegment {
    public final RoleSelectorHolder owner;
    public final EncodingMode mode;
    public final int start;
    public final int charsetIndex;
    public final int length;

    public CodeSegment(RoleSelectorHolder owner, EncodingMode mode, int start, int charsetIndex, int length) {
        this.owner = owner;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }

    /** The count that the segment's header gives: bytes in the charset for BYTE, else characters. */
    public int extraCount() {
        if (mode != EncodingMode.BYTE) {
            return length;
        }
        EncodingOptions options = (EncodingOptions) owner.tertiary;
        return options.text.substring(start, start + length).getBytes(options.charsets[charsetIndex]).length;
    }

    @Override
    public String toString() {
        EncodingOptions options = (EncodingOptions) owner.tertiary;
        StringBuilder result = new StringBuilder();
        result.append(mode).append('(');
        if (mode == EncodingMode.ECI) {
            result.append(options.charsets[charsetIndex].displayName());
        } else {
            String text = options.text.substring(start, start + length);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                result.append(c < 32 || c > 126 ? '.' : c);
            }
        }
        return result.append(')').toString();
    }
}
