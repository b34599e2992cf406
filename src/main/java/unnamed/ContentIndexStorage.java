package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/**
 * Where a media cache keeps its index of contents (id, key and metadata of each): set up for a
 * cache uid, checked, loaded, stored whole or since the last change, told of updates and removals,
 * and deleted.
 */
public interface ContentIndexStorage {
    void seekTo(long uid);

    boolean hasMore();

    void finishReading();

    void readTracks(HashMap metadata, SparseArray indexedMetadata);

    void readMetadata(HashMap metadata) throws IOException;

    void writeMetadata(HashMap metadata) throws IOException;

    void registerTrack(TrackInfo track, boolean isVideo);

    void unregisterTrack(TrackInfo track);
}
