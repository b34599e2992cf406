/*
 * Binder interface with a single remote call that sends a command, an extras Bundle and a
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICommandService extends IInterface {
    void sendCommand(String command, Bundle extras, CommandCallback callback) throws RemoteException;
}
