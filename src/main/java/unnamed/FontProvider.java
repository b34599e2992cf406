/*
 * Queries the package manager for content providers that answer the emoji font intent and uses the
 * first one whose app is a system app. From its authority, package and signing certificates it
 * builds an AndroidX FontRequest, wraps it in an EmojiFontLoader and returns that inside the
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the system's emoji font provider (a system app's content provider for
 * androidx.content.action.LOAD_EMOJI_FONT); null when the device has none.
 */
public final class FontProvider {
    private FontProvider() {
    }

    public static FontRequestResult query(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo resolveInfo : providers) {
            ProviderInfo info = resolveInfo.providerInfo;
            // Skips entries without provider or application info, and any provider whose app lacks
            // the system flag.
            if (info == null || info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                Signature[] signatures = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certificates = new ArrayList<>();
                if (signatures != null) {
                    for (Signature signature : signatures) {
                        certificates.add(signature.toByteArray());
                    }
                }
                // All of the package's signatures form one certificate set, the single entry of
                // the outer list; a null signature array gives an empty set.
                FontRequest request = new FontRequest(info.authority, info.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
                return new FontRequestResult(new EmojiFontLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
