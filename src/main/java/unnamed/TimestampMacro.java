package unnamed;

import java.util.List;

/** The TIMESTAMP macro: the current time in TIMESTAMP_FORMAT. */
public final class TimestampMacro extends Macro {
    public TimestampMacro(String name, List values, List urlTypes) {
        super(name, values, urlTypes);
    }
}
