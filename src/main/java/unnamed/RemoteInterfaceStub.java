/*
 * Binder base class that registers itself as its own local IInterface under the descriptor given
 * to the constructor, so in-process lookups get this object back. Incoming calls go on to the
 * subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2);

    public RemoteInterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean onTransact;
        // Codes above 0xFFFFFF are system transactions handled by Binder itself
        if (i <= 16777215) {
            // enforceInterface reads the interface token the caller wrote first, and throws
            // SecurityException if it names another descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
            onTransact = false;
        } else {
            onTransact = super.onTransact(i, parcel, parcel2, i2);
        }
        if (onTransact) {
            return true;
        }
        return handleTransaction(i, parcel, parcel2);
    }
}
