/*
 * Closes the VoucherActivity it holds: each click on the view it is set on calls finish() on that
 * activity, whatever kind it was built with.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.ui.setting.voucher.VoucherActivity;

/** The voucher page's toolbar back button (22): leaves the page. */
public final class BackButtonListener implements View.OnClickListener {
    public final int kind;
    public final VoucherActivity activity;

    public BackButtonListener(int kind, VoucherActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
