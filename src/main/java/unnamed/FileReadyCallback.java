/*
 * Callback that receives a File once it is ready.
 */
package unnamed;

import java.io.File;

public interface FileReadyCallback {

    void onFileReady(File file);
}
