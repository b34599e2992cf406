package unnamed;

import ist.giloo.android.ui.setting.qrscanner.v2.ValidateQRCodeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Run when the QR check's result sheet is dismissed: the scanner decodes again. */
public final class ScanResumeAction implements Function0<Unit> {
    public final ValidateQRCodeActivity activity;

    public ScanResumeAction(ValidateQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getScannerView().j(activity.getBarcodeCallback());
        return Unit.INSTANCE;
    }
}
