/*
 * Declares an empty final class whose only trait is implementing Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
