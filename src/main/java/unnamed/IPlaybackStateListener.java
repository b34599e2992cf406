/*
 * Binder interface for telling a remote listener the new playback state; each call may throw
 * RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface IPlaybackStateListener extends IInterface
{
    void onPlaybackStateChanged(PlaybackStateCompat s) throws RemoteException;
}
