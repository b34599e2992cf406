package unnamed;

/** The emoji font that a font provider query found: its loader (a WorkerState and FontLoader). */
public final class FontRequestResult {
    public final Object loader;

    public FontRequestResult(Object loader) {
        this.loader = loader;
    }
}
