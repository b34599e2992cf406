package unnamed;

/**
 * The reader of one program map table of a transport stream (its PID), registered by the
 * program association table reader.
 */
public final class ProgramMapReader {
    public final TsStreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(TsStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
