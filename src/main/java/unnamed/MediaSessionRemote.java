/*
 * Binder interface to a remote media session that fetches its playback state and adds or removes a
 * playback state listener; each call can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface MediaSessionRemote extends IInterface {
  PlaybackStateCompat getPlaybackState() throws RemoteException;

  void registerCallback(IPlaybackStateListener callback) throws RemoteException;

  void unregisterCallback(IPlaybackStateListener callback) throws RemoteException;
}
