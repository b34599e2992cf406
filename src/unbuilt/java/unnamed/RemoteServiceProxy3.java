/*
 * Client stub for one binder call. It sends the interface token, the callback binder, a non-null
 * marker and the request, runs transaction code 2, and rethrows any remote exception. It returns
 * the reply binder as wrapped by BinderCallback.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 extends RemoteProxyBase {
   public RemoteServiceProxy3(IBinder remote, String interfaceDescriptor, int version) {
      super(remote, interfaceDescriptor, version);
   }

   public final RemoteBinder requestBinder(BinderCallback callback, Request request) throws RemoteException {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      data.writeStrongBinder(callback);
      data.writeInt(1);
      request.writeToParcel(data, 0);
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(2, data, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      RemoteBinder binder = BinderCallback.asInterface(reply.readStrongBinder());
      reply.recycle();
      return binder;
   }
}
