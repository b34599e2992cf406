/*
 * Declares a track-based container reader that registers and unregisters tracks, reads track and
 * metadata maps, writes metadata, seeks by time, and checks for or finishes further data.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface ContainerParser {

  void readTracks(HashMap keyMap, SparseArray trackMap) throws IOException;

  void seekTo(long timeUs);

  void finishReading() throws ParseFailureException;

  void writeMetadata(HashMap metadata) throws IOException;

    boolean hasMore() throws ParseFailureException;

  void registerTrack(TrackInfo track, boolean outputMetadata);

  void readMetadata(HashMap metadata) throws IOException;

    void unregisterTrack(TrackInfo track);
}
