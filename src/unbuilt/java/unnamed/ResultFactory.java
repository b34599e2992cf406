/*
 * Builds a FactoryResult from two lists, or an empty one.
 */
package unnamed;

import java.util.List;

public interface ResultFactory {
    FactoryResult create(List first, List second);

    FactoryResult empty();
}
