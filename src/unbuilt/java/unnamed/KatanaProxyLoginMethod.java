/*
 * Login method that builds candidate login intents for the native app from the request and tries
 * them in order. startLoginIntent gathers the request's settings, derives whether any permission
 * is a publish permission and which audience to use, asks NativeIntents for one intent per known
 * app, records the e2e value, then tries each intent. It returns the 1-based position of the first
 * intent that tryIntent accepts, or 0 when none is accepted or none could be built.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Login method that goes through the native Facebook app.
 */
public final class KatanaProxyLoginMethod extends LoginMethodBase {
    public static final Parcelable.Creator<KatanaProxyLoginMethod> CREATOR = new ParcelFactory(23);
    /**
     * Set to the same fixed name by both constructors and returned by getProviderName.
     */
    public final String providerName;

    public KatanaProxyLoginMethod(Parcel parcel) {
        super(parcel, 0);
        providerName = "katana_proxy_auth";
    }

    public KatanaProxyLoginMethod(LoginClient loginClient) {
        super(loginClient);
        providerName = "katana_proxy_auth";
    }

    @Override
    public final String getProviderName() {
        return providerName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int startLoginIntent(LoginRequest request) {
        AudienceLevel audience;
        // Dereferences request so a null request fails here with NullPointerException.
        request.getClass();
        LoginBehaviorMode behavior = request.loginBehavior;
        // True only when the global flag is set, a Chrome package is found and the login behavior
        // allows a custom tab.
        boolean ignoreAppSwitch = AppContextProvider.ignoreAppSwitch && BrowserPackages.chromePackage() != null && behavior.allowsCustomTab;
        String e2e = LoginClientUtils.newE2E();
        currentClient();
        String applicationId = request.applicationId;
        Set<String> permissions = request.permissions;
        Collection permissionList = (Collection) permissions;

        // Stops at the first permission that isPublishPermission accepts; an empty set leaves
        // forPublish false.
        Iterator<String> iterator = permissions.iterator();
        boolean forPublish = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String permission = iterator.next();
            PushRegistry companion = AppServices.companion;
            if (PushRegistry.isPublishPermission(permission)) {
                forPublish = true;
                break;
            }
        }
        AudienceLevel requestedAudience = request.defaultAudience;
        // A request without a default audience falls back to NONE.
        if (requestedAudience == null) {
            audience = AudienceLevel.NONE;
        } else {
            audience = requestedAudience;
        }
        String clientState = clientStateFor(request.authId);
        String authType = request.authType;
        String messengerPageId = request.messengerPageId;
        boolean resetMessengerState = request.resetMessengerState;
        boolean familyLogin = request.familyLogin;
        boolean skipAccountDedupe = request.skipAccountDedupe;
        String nonce = request.nonce;
        int challengeMethodCode = request.challengeMethodCode;
        if (challengeMethodCode != 0) {
            DisplayUtils.codeChallengeMethodName(challengeMethodCode);
        }
        String codeChallenge = request.codeChallenge;
        String challengeMethod = request.challengeMethod;

        List<Intent> list = new ArrayList<>();
        NativeIntents intents = NativeIntents.INSTANCE;

        // When NativeIntents is in the disabled set, list stays empty and the method returns 0
        // without trying anything.
        if (!ExceptionGuard.disabledClasses.contains(NativeIntents.class)) {
            try {
                applicationId.getClass();
                permissionList.getClass();
                authType.getClass();
                ArrayList appInfos = NativeIntents.appInfos;
                ArrayList<Intent> found = new ArrayList<>();
                // Apps for which createLoginIntent returns null are left out, so list can be
                // shorter than appInfos.
                for (NativeAppInfo appInfo : (ArrayList<NativeAppInfo>) appInfos) {
                    Intent intent = NativeIntents.INSTANCE.createLoginIntent(appInfo, applicationId, permissionList, e2e, forPublish, audience, clientState, authType, ignoreAppSwitch, messengerPageId, resetMessengerState, TargetApp.FACEBOOK, familyLogin, skipAccountDedupe, nonce, codeChallenge, challengeMethod);
                    if (intent != null) {
                        found.add(intent);
                    }
                }
                // Assigned only after the whole loop, so a throw during building discards any
                // partial results and leaves list empty.
                list = found;
            } catch (Throwable th) {
                ExceptionGuard.handle(th, NativeIntents.class);
            }
        }
        // The e2e value is recorded before any intent is tried.
        addLoggingExtra("", e2e);
        int attempt = 0;
        // Example: with three intents where the first is refused and the second accepted, mark
        // runs twice and 2 is returned.
        for (Intent intent : list) {
            attempt++;
            LoginEvents.mark(1);
            if (tryIntent(intent)) {
                return attempt;
            }
        }
        return 0;
    }
}
