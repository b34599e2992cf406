/*
 * Declares a single method that maps a vp4 chain to an xp4 and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface wp4 {
    xp4 c(vp4 chain) throws IOException;
}
