/*
 * Callback that points a MediaMetadataRetriever at a resource of any type the caller chooses.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public interface MetadataSetter {

    void setSource(MediaMetadataRetriever retriever, Object resource);
}
