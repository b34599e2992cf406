package unnamed;

/**
 * Reads the sections of a PSI table and hands each to its payload reader.
 */
public final class SectionParser {
    public final Object reader;

    public SectionParser(Object reader) {
        this.reader = reader;
    }
}
