package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ist.giloo.android.ui.setting.voucher.VoucherActivity;

/** The voucher page's chrome client: the page's progress bar goes once the page has loaded. */
public final class VoucherChromeClient extends WebChromeClient {
    public final VoucherActivity activity;
    public final int kind;

    public VoucherChromeClient(VoucherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            activity.isVoucherLoaded = true;
            activity.hideProgress();
        }
    }
}
