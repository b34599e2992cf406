/*
 * Builds Google Play services identity API clients and unpacks sign-in results from an Intent. Two
 * API descriptors, for credential saving and for sign-in, are created once at class load; the
 * first two constructors bind to the sign-in API with SignInOptions, the third to the
 * credential-saving API with a ClassIdentityKey. parseSignInCredential checks the returned status
 * before reading the credential.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.api.Status;

public final class IdentityCredentialClient extends ApiClientBase {
    public static final el CREDENTIAL_SAVING_API;
    public static final el SIGN_IN_API;

    static {
        ApiBuilder credentialBuilder = new ApiBuilder();
        xy8 credentialOptions = new xy8(4);
        CREDENTIAL_SAVING_API = new el("Auth.Api.Identity.CredentialSaving.API", credentialOptions, credentialBuilder);
        ApiBuilder signInBuilder = new ApiBuilder();
        xy8 signInOptions = new xy8(5);
        SIGN_IN_API = new el("Auth.Api.Identity.SignIn.API", signInOptions, signInBuilder);
    }

    public IdentityCredentialClient(Context context, SignInOptions options) {
        super(context, null, SIGN_IN_API, options, ClientConfig.DEFAULT);
    }

    /**
     * The hidden activity is passed twice, as the context and as the second base-class argument.
     */
    public IdentityCredentialClient(HiddenActivity hiddenActivity, SignInOptions options) {
        super(hiddenActivity, hiddenActivity, SIGN_IN_API, options, ClientConfig.DEFAULT);
    }

    public IdentityCredentialClient(HiddenActivity hiddenActivity, ClassIdentityKey key) {
        super(hiddenActivity, hiddenActivity, CREDENTIAL_SAVING_API, key, ClientConfig.DEFAULT);
    }

    public static i97 parseSignInCredential(Intent intent) throws GeofenceApiException {
        Status errorStatus = Status.n;
        if (intent == null) {
            throw new GeofenceApiException(errorStatus);
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        byte[] byteArrayExtra = intent.getByteArrayExtra("status");
        // A missing status extra and a deserialization that yields null both fall through to the
        // Status.p failure below.
        Status status = (Status) (byteArrayExtra == null ? null : AbstractIntrinsics.deserialize(byteArrayExtra, creator));
        if (status == null) {
            throw new GeofenceApiException(Status.p);
        }
        // A decoded status for which c() returns false is thrown as is, so the caller sees the
        // status carried by the intent.
        if (!status.c()) {
            throw new GeofenceApiException(status);
        }
        Parcelable.Creator<i97> credentialCreator = i97.CREATOR;
        byte[] credentialBytes = intent.getByteArrayExtra("sign_in_credential");
        i97 signInCredential = (i97) (credentialBytes != null ? AbstractIntrinsics.deserialize(credentialBytes, credentialCreator) : null);
        if (signInCredential != null) {
            return signInCredential;
        }
        // A missing credential after a passing status reuses Status.n, the same status thrown for
        // a null intent.
        throw new GeofenceApiException(errorStatus);
    }

    /**
     * Each instance gets its own request id when it is constructed.
     */
    public final String requestId = RequestIds.generate();
}
