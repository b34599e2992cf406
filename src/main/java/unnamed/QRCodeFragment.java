package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.Job;

/**
 * The member's QR code page: ApiResultCallback kind 6 draws the code that QRCodePresenter
 * answers into binding.imageQrCode and keeps the job that refreshes it after the given interval.
 */
public final class QRCodeFragment extends MvpFragment<QRCodePresenter> implements QRCodeView {
    public QrCodeBinding binding;
    public Job refreshJob;

    @Override
    public BasePresenter createPresenter() {
        return new QRCodePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return ist.giloo.android.R.layout.fragment_qr_code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QrCodeBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        // A refresh must not draw into a page that is gone.
        if (refreshJob != null) {
            refreshJob.cancel(null);
            refreshJob = null;
        }
        super.onDestroyView();
    }
}
