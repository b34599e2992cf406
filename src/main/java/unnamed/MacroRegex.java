package unnamed;

import kotlin.text.Regex;

/** The [NAME] placeholder of a VAST macro; group 1 is the name. */
public final class MacroRegex {
    public static final Regex PATTERN = new Regex("\\[([A-Z0-9_]+)\\]");

    private MacroRegex() {
    }
}
