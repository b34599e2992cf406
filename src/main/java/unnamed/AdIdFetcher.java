package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Play services' advertising id client as the push SDK calls it: fetch gives the id and the
 * limit-ad-tracking flag as a LinkClassification of type 0 (url the id, applink the flag); without
 * Play services it throws, and the caller treats that as no id.
 */
public final class AdIdFetcher {
    private AdIdFetcher() {
    }

    public static LinkClassification fetch(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return new LinkClassification(info.getId(), 0, info.isLimitAdTrackingEnabled());
    }
}
