package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed manifest that can be copied down to some of its streams (by key).
 */
public class ParseResult {
    public final List<Object> streams;

    public ParseResult(List<Object> streams) {
        this.streams = streams;
    }

    /** A copy with only the streams whose keys are listed. */
    public Object copyWith(List keys) {
        List<Object> kept = new ArrayList<>();
        for (Object stream : this.streams) {
            if (keys.contains(stream)) {
                kept.add(stream);
            }
        }
        return new ParseResult(kept);
    }
}
