/*
 * Handles taps on the NFT detail screen according to an action code fixed when the listener is
 * built. Two codes toggle the info panel. Three codes open a URL taken from the loaded detail
 * response. Any other code logs a share event and opens a share chooser. The URL and share actions
 * do nothing while the activity's detailResponse is null, and a link action also does nothing when
 * its own URL is null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ist.giloo.android.data.model.response.NFTsDetailResponse;
import ist.giloo.android.ui.nfts.NTFsDetailActivity;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kept so that each tap can read the activity's current detailResponse and start activities
     * through it.
     */
    public final NTFsDetailActivity activity;
    // 0, 1: toggle info; 2: token link; 3: artist link; 4: contract link; otherwise: share
    public final int action;

    public ClickListener(NTFsDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NTFsDetailActivity activity = this.activity;
        // The action is final, so one listener always performs the same action; codes 0 and 1 do
        // exactly the same thing.
        switch (this.action) {
            case 0:
                int unsetCode = NTFsDetailActivity.unsetCode;
                activity.toggleInfoVisibility();
                return;
            case 1:
                int unsetCode2 = NTFsDetailActivity.unsetCode;
                activity.toggleInfoVisibility();
                return;
            case 2:
                // The response is read from the activity at tap time, not at construction, so a
                // listener created before the data loads still works once it arrives.
                NFTsDetailResponse detailResponse = activity.detailResponse;
                if (detailResponse != null) {
                    String tokenIdUrl = detailResponse.getTokenIdUrl();
                    if (tokenIdUrl != null) {
                        // A VIEW intent with the parsed URI lets the system choose which app opens
                        // the link.
                        activity.startActivity(
                                new Intent("android.intent.action.VIEW", Uri.parse(tokenIdUrl)));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                NFTsDetailResponse detailResponse2 = activity.detailResponse;
                if (detailResponse2 != null) {
                    String artistUrl = detailResponse2.getArtistUrl();
                    if (artistUrl != null) {
                        activity.startActivity(
                                new Intent("android.intent.action.VIEW", Uri.parse(artistUrl)));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                NFTsDetailResponse detailResponse3 = activity.detailResponse;
                if (detailResponse3 != null) {
                    String contractAddressUrl = detailResponse3.getContractAddressUrl();
                    if (contractAddressUrl != null) {
                        activity.startActivity(
                                new Intent("android.intent.action.VIEW", Uri.parse(contractAddressUrl)));
                        return;
                    }
                    return;
                }
                return;
            default:
                NFTsDetailResponse detailResponse4 = activity.detailResponse;
                if (detailResponse4 != null) {
                    // The event is sent through the tracker's Firebase Analytics instance, using a
                    // bundle built from that tracker.
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                    Integer infoId = detailResponse4.getInfoId();
                    Bundle bundle = Analytics.createBundle(tracker);
                    // infoId is an Integer. putInt unboxes it, so it is only put when the id is
                    // set.
                    if (infoId != null) {
                        bundle.putInt("info_id", infoId);
                    }
                    tracker.firebaseAnalytics.logEvent("nft_shared", bundle);
                    // The id is read again here; if getInfoId returns null, string concatenation
                    // puts the text null into the shared string.
                    String shareUrl =
                            "https://nft-share.example/nft/items/" + detailResponse4.getInfoId();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareUrl);
                    // The SEND intent is wrapped in a chooser with an empty title, so the user
                    // picks the target app instead of a default one being used.
                    activity.startActivity(Intent.createChooser(intent, ""));
                    return;
                }
                return;
        }
    }
}
