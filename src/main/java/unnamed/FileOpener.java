package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as the data a file loader hands on (a descriptor, a stream), and closes it.
 */
public interface FileOpener {
    Object openDescriptor(File file) throws FileNotFoundException;

    void closeDescriptor(Object data) throws IOException;

    Class getDescriptorClass();
}
