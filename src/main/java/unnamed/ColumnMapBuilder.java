package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map filled in order and then handed out read-only (Kotlin's buildMap builder). */
public final class ColumnMapBuilder extends LinkedHashMap<Object, Object> {
    public Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(this));
    }
}
