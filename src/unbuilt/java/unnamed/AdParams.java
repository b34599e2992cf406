/*
 * Holds an ad tag URL and an ads response string, compares them by value, turns them into
 * AnalyticsParams and writes them to a Parcel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AdParams extends n3 {

    public final String adTagUrl;
    public final String adsResponse;

    public static final Parcelable.Creator<AdParams> CREATOR = new ParcelCreator(25);

    public AdParams(String str, String str2) {
        this.adTagUrl = str;
        this.adsResponse = str2;
    }

    /**
     * Each field is added only when it is non-null, so a URL with no response yields one key and
     * two nulls yield empty params.
     */
    public final AnalyticsParams toJson() {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        // An EventParamException from put is swallowed, and the params gathered so far are
        // returned.
        try {
            // Keeps the catch clause below legal for the compiler
            if (false) {
                throw (EventParamException) null;
            }
            String str = this.adTagUrl;
            if (str != null) {
                analyticsParams.put("adTagUrl", str);
            }
            String str2 = this.adsResponse;
            if (str2 != null) {
                analyticsParams.put("adsResponse", str2);
            }
        } catch (EventParamException e) {
        }
        return analyticsParams;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof AdParams)) {
            return false;
        }
        AdParams adParams = (AdParams) obj2;
        return Intrinsics.areEqual(this.adTagUrl, adParams.adTagUrl) && Intrinsics.areEqual(this.adsResponse, adParams.adsResponse);
    }

    @Override
    public final int hashCode() {
        // Uses both fields, nulls included, matching the fields compared in equals.
        return Arrays.hashCode(new Object[]{this.adTagUrl, this.adsResponse});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The strings go under field ids 2 and 3 between beginHeader and finishHeader, and
        // finishHeader is given the position that beginHeader returned.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.adTagUrl);
        ParcelWriter.writeString(parcel, 3, this.adsResponse);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
