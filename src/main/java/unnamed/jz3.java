package unnamed;

import java.util.List;

/**
 * Exposes a list of annotations.
 */
public interface jz3 {
    List getAnnotations();
}
