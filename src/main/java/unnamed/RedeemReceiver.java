package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Told that a voucher was redeemed: the subscription page shows the member's plan again. */
public final class RedeemReceiver extends BroadcastReceiver {
    public final SubscriptionFragment fragment;

    public RedeemReceiver(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        View view = fragment.getView();
        if (view != null && fragment.binding != null) {
            fragment.setupViews(view);
        }
    }
}
