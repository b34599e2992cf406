package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The tensors of the loaded rules, by name. `keyAliases` renames the keys of older files to the
 * names the rules now use.
 */
public final class RuleRegistry {
    public static final HashMap keyAliases = new HashMap();
    public final Map tensors;

    public RuleRegistry(Map tensors) {
        this.tensors = tensors;
    }

    public final TensorData get(String name) {
        return (TensorData) this.tensors.get(name);
    }
}
