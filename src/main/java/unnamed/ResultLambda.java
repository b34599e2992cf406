package unnamed;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import io.reactivex.Observable;

import ist.giloo.android.data.model.request.ValidateQRCodeRequest;
import ist.giloo.android.ui.setting.qrscanner.v2.ValidateQRCodeActivity;

/**
 * Merged scan callback; kind picks the role. 27: the event QR check's scanner hands each code to
 * the backend's validation for the event in the screen's "keyEventId" extra (none, -1: the scan is
 * ignored); the answer goes to ApiResultCallback's QR code case (10).
 */
public final class ResultLambda implements BarcodeCallback {
    public final int kind;
    public final Object target;

    public ResultLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        ValidateQRCodeActivity activity = (ValidateQRCodeActivity) target;
        String code = result.getText();
        int eventId = activity.getIntent().getIntExtra("keyEventId", -1);
        if (code == null || eventId == -1) {
            return;
        }
        ValidateQRCodePresenter presenter = activity.presenter;
        activity.showLoading();
        Observable call = presenter.dataSource.api.validateQRCode(new ValidateQRCodeRequest(eventId, code))
                .observeOn(SchedulerProvider.mainThread());
        ApiResultCallback observer = new ApiResultCallback(presenter, 10);
        call.subscribe(observer);
        presenter.disposables.add(observer);
    }
}
