package unnamed;

import java.util.List;

/**
 * The enhancement of one predefined method signature: that of its return type and those of its
 * parameters, in order (each a NodeMap, or null where a position has none).
 */
public final class MethodSignatureEntry {
    public final NodeMap returnType;
    public final List parameters;

    public MethodSignatureEntry(NodeMap returnType, List parameters) {
        this.returnType = returnType;
        this.parameters = parameters;
    }
}
