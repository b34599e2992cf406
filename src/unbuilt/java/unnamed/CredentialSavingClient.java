/*
 * Client for the Google Play services credential-saving service. Its overrides give the base
 * client the service descriptor and start action, the minimum service APK version, the required
 * features and the start extras, and require an account while allowing a local start.
 * createInterface turns the binder from the bound service into a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CredentialSavingClient extends BaseGmsClient {

    /**
     * Created once, and the same instance is returned on every getStartServiceExtras call, so
     * changes to it carry over to later starts.
     */
    public final Bundle startServiceExtras;

    public CredentialSavingClient(ConnectionCallbacks callbacks, OnConnectionFailedListener connectionFailedListener, FragmentBinding clientSettings, Context context, Looper looper) {
        super(context, looper, 223, clientSettings, callbacks, connectionFailedListener, 0);
        this.startServiceExtras = new Bundle();
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return GeneralUtils.ALL_METHODS;
    }

    @Override
    public final Bundle getStartServiceExtras() {
        return this.startServiceExtras;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.credentialsaving.START";
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final boolean supportsLocalStart() {
        return true;
    }

    /**
     * A null binder yields null. If the binder lives in this process and its local interface is
     * already a CredentialSavingServiceProxy, that object is reused; otherwise the remote binder
     * is wrapped in a new proxy with the same descriptor.
     */
    @Override
    public final IInterface createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
        if (queryLocalInterface instanceof CredentialSavingServiceProxy) {
            return (CredentialSavingServiceProxy) queryLocalInterface;
        }
        return new CredentialSavingServiceProxy(iBinder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService", 1);
    }
}
