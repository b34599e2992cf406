/*
 * Converts duration values to and from text: deserialize parses an ISO duration string, and
 * serialize builds a string from the hour, minute and second parts of the value. The descriptor
 * names the type kotlin.time.Duration with a STRING kind.
 */
package unnamed;

public final class DurationIsoSerializer implements j24 {
    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();
    public static final DurationDescriptor DESCRIPTOR = new DurationDescriptor("kotlin.time.Duration", SlotKey.STRING);

    @Override
    public final s47 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(hi1 decoder) {
        int durationMarker = h22.k;
        String value = decoder.s();
        // Fails with NullPointerException if the decoder returned null, before any parsing.
        value.getClass();
        long parsed;
        try {
            parsed = ExtensionUtils.parseIsoString(value);
        } catch (IllegalArgumentException e) {
            // Rewraps the parse failure with the offending text quoted, keeping the original
            // exception as cause.
            throw new IllegalArgumentException(StringFormatter.concatThreeStrings("Invalid ISO duration string format: '", value, "'."), e);
        }
        return new h22(parsed);
    }

    @Override
    public final void serialize(c72 encoder, Object obj) {
        long value = ((h22) obj).h;
        int durationMarker = h22.k;
        StringBuilder sb = new StringBuilder();
        if (value < 0) {
            sb.append('-');
        }
        sb.append("");
        long absolute = value;
        if (value < 0) {
            // For negative values the parts below are computed from h22.i(value) instead, after
            // the minus sign has been written.
            absolute = h22.i(value);
        }
        long hours = h22.g(absolute, l22.HOURS);
        int hasMinutes = 0;
        int minutes = h22.e(absolute) ? 0 : (int) (h22.g(absolute, l22.MINUTES) % 60);
        int seconds = h22.e(absolute) ? 0 : (int) (h22.g(absolute, l22.SECONDS) % 60);
        int nanos = h22.d(absolute);
        // Infinite durations are written with a fixed large hour count
        if (h22.e(value)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = (seconds == 0 && nanos == 0) ? false : true;
        // Minutes are written when nonzero, or as a zero filler between hours and seconds: 2 h 0
        // min 30 s gives "2H" then "0M" followed by the seconds part.
        if (minutes != 0 || (hasSeconds && hasHours)) {
            hasMinutes = 1;
        }
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes != 0) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds also go out when neither hours nor minutes were written, so a zero duration
        // still produces a seconds part.
        if (hasSeconds || (!hasHours && hasMinutes == 0)) {
            h22.b(sb, seconds, nanos, 9, "", true);
        }
        encoder.r(sb.toString());
    }
}
