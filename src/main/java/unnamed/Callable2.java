/*
 * Marker interface that adds nothing to Callable, so anything implementing it is a plain Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface Callable2
extends Callable {
}
