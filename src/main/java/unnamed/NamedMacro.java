package unnamed;

import java.util.List;

/** A macro found in a URL, with the values its provider gave it. */
public final class NamedMacro extends Macro {
    public NamedMacro(String name, List values, List urlTypes) {
        super(name, values, urlTypes);
    }
}
