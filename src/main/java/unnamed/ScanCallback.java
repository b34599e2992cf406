package unnamed;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity;

/**
 * Merged scan callback; kind picks the role. 13: the voucher scanner stops decoding at the first
 * code and routes its text (a bad code restarts the scan after a pause).
 */
public final class ScanCallback implements BarcodeCallback {
    public final int kind;
    public final Object target;

    public ScanCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        RedeemVoucherActivity activity = (RedeemVoucherActivity) target;
        activity.barcodeView.stopDecoding();
        activity.handleScanResult(result.getText());
    }
}
