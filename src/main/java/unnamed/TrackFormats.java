package unnamed;

/** Builds a format and hands it to a track (media3's Format.Builder.build, then TrackOutput.format). */
public final class TrackFormats {
    private TrackFormats() {
    }

    public static void emit(FormatBuilder builder, TrackSink output) {
        output.format(new TrackFormat(builder));
    }
}
