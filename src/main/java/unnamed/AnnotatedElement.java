/*
 * Declares an interface whose implementers return their annotations as a raw list.
 */
package unnamed;

import java.util.List;

public interface AnnotatedElement {
    List getAnnotations();
}
