package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Method signatures by key, as a signature builder defines them.
 */
public class SignatureRegistry {
    public final Map<String, Object> entries = new LinkedHashMap<>();
}
