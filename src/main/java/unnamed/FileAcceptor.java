/*
 * Decides whether a file is accepted, given an object and Glide load options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import java.io.File;

public interface FileAcceptor {
    boolean isAccepted(Object obj, File file, Options options);
}
