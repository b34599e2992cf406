package unnamed;

import android.content.Intent;
import android.view.View;

import ist.giloo.android.ui.setting.manualInput.ManualInputActivity;
import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity;

/**
 * The voucher scanner's buttons: close (0) leaves the screen, the gallery button (1) picks an
 * image whose QR code is read (request 100, answered in onActivityResult), the serial button (2)
 * opens the typed serial form.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final RedeemVoucherActivity activity;
    public final int kind;

    public ButtonClickListener(RedeemVoucherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                activity.startActivityForResult(pick, 100);
                return;
            default:
                activity.startActivity(new Intent(activity, ManualInputActivity.class));
        }
    }
}
