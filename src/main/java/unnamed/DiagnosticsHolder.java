package unnamed;

/** The shared Diagnostics instance that billing's timed-out queries read (DispatchTask kind 28). */
public final class DiagnosticsHolder {
    public static final Diagnostics DIAGNOSTICS = new Diagnostics() {
    };

    private DiagnosticsHolder() {
    }
}
