package ist.giloo.android.ui.setting.redeemVoucher;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeView;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;

import java.io.FileNotFoundException;

import ist.giloo.android.R;

import unnamed.BackgroundSubscription;
import unnamed.ButtonClickListener;
import unnamed.CompatUtils;
import unnamed.MainThreadObserver;
import unnamed.DefaultDecoderFactory;
import unnamed.TaggedWrapper;
import unnamed.ReceiverCallback;
import unnamed.SuccessCallback;
import unnamed.ResultMapper;
import unnamed.ScanCallback;
import unnamed.ViewfinderView;
import unnamed.ThrowHelpers;
import unnamed.TimeCodeBinding;
import unnamed.ViewLookup;

public class RedeemVoucherActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult; only a RESULT_OK result under this code is treated
     * as a picked image.
     */
    private static final int RESULT_LOAD_IMAGE = 100;

    public BarcodeView barcodeView;
    public ViewfinderView viewfinder;
    public TimeCodeBinding binding;
    /**
     * Registered in onCreate for GILOO_APP_REDEEM_SUCCESS and unregistered in onDestroy; both
     * calls must use this same instance or unregisterReceiver throws.
     */
    public final ReceiverCallback redeemReceiver = new ReceiverCallback(11, this);
    /**
     * Passed to decodeContinuous from both onResume and onRequestPermissionsResult, so every
     * camera start reports to the same callback.
     */
    public final ScanCallback scanCallback = new ScanCallback(13, this);
    /**
     * Limits the camera prompt to once per activity instance; it is not saved in the state bundle,
     * so a recreated activity asks again.
     */
    private boolean cameraPermissionRequested;

    /**
     * Shows the invalid-code toast, then posts SuccessCallback to run 2000 ms later on the calling
     * thread's looper.
     */
    public final void restartScanning() {
        showToast();
        new Handler().postDelayed(new SuccessCallback(15, this), 2000L);
    }

    public final void handleScanResult(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            restartScanning();
            return;
        }
        if (!scanResult.startsWith("https://") && !scanResult.startsWith("http://")) {
            if (scanResult.startsWith("giloo://")) {
                // Hands the URI to whatever activity handles the giloo scheme; scanning is not
                // restarted on this path.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(scanResult)));
                return;
            }
            restartScanning();
            return;
        }
        // Builds a single-value pipeline: the scanned text is mapped on the background scheduler
        // and the result is delivered to TaggedWrapper on the main thread.
        SingleJust source = new SingleJust(scanResult);
        ResultMapper mapper = new ResultMapper(27);
        SingleMap mappedSource = new SingleMap(source, mapper);
        Scheduler scheduler = Schedulers.io();
        CompatUtils.checkNotNull("scheduler is null", scheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        TaggedWrapper observer = new TaggedWrapper(22, this);
        // Subscribes on the background scheduler and delivers the result on the main thread
        try {
            MainThreadObserver mainObserver = new MainThreadObserver(observer, mainScheduler);
            try {
                BackgroundSubscription subscription = new BackgroundSubscription(mainObserver, mappedSource);
                // onSubscribe runs before scheduleDirect so the downstream observer already holds
                // the subscription before any background work can emit.
                mainObserver.onSubscribe(subscription);
                Disposable handle = scheduler.scheduleDirect(subscription);
                SequentialDisposable slot = subscription.slot;
                // Stores the scheduled task's handle in the subscription's slot, tying the pending
                // task to the subscription that was passed to onSubscribe.
                DisposableHelper.replace(slot, handle);
            } catch (NullPointerException e) {
                // NullPointerExceptions pass through unchanged; any other Throwable is first
                // checked by throwIfFatal, and if it is not fatal it is wrapped in a new
                // NullPointerException that keeps it as the cause.
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            // The outer handler applies the same rule to failures raised while building
            // MainThreadObserver.
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public final void showToast() {
        // The message is fixed to the invalid QR code string, so camera and gallery failures show
        // the same toast.
        View layout = getLayoutInflater().inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_root));
        ((TextView) layout.findViewById(R.id.toast_message)).setText(getResources().getString(R.string.invalid_qr_code));
        Toast toast = new Toast(getApplicationContext());
        // 80 is Gravity.BOTTOM, so the toast sits 10 px above the bottom edge with no horizontal
        // shift.
        toast.setGravity(80, 0, 10);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored; a missing Intent or URI
        // still gets the toast.
        if (resultCode == RESULT_OK && requestCode == RESULT_LOAD_IMAGE) {
            if (data != null && data.getData() != null) {
                Uri imageUri = data.getData();
                try {
                    // decodeStream returns null for data it cannot read as a bitmap; that case is
                    // handled just below.
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
                    if (bitmap == null) {
                        showToast();
                        return;
                    }
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // One ARGB int per pixel, read with a stride equal to the width; for example,
                    // 640x480 gives 307,200 entries.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    // The pixels are already copied into the array, so the bitmap's memory can be
                    // released before decoding.
                    bitmap.recycle();

                    RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                    // HybridBinarizer turns luminance into black and white using local thresholds,
                    // which copes with uneven lighting in photos.
                    BinaryBitmap scanImage = new BinaryBitmap(new HybridBinarizer(source));
                    QRCodeReader reader = new QRCodeReader();
                    try {
                        // A decoded image follows the same prefix routing as a live camera scan.
                        handleScanResult(reader.decode(scanImage).getText());
                    } catch (ReaderException emptyCatchBlock) {
                        // ReaderException covers no QR code found, a failed checksum and a
                        // malformed code.
                        showToast();
                    }
                } catch (FileNotFoundException emptyCatchBlock2) {
                    // Raised when the content resolver cannot open the URI.
                    showToast();
                }
            } else {
                showToast();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_redeem_voucher, null, false);
        // missingId is moved ahead of each lookup so that, if a view is absent, the exception
        // below names it; for example, with no second_button it reports second_button.
        int missingId = R.id.image_button;
        ImageButton imageButton = (ImageButton) ViewLookup.findChild(view, R.id.image_button);
        if (imageButton != null) {
            missingId = R.id.first_button;
            Button firstButton = (Button) ViewLookup.findChild(view, R.id.first_button);
            if (firstButton != null) {
                missingId = R.id.second_button;
                Button secondButton = (Button) ViewLookup.findChild(view, R.id.second_button);
                if (secondButton != null) {
                    missingId = R.id.activity_redeem_voucher_scanner_container;
                    FrameLayout scannerContainer = (FrameLayout) ViewLookup.findChild(view, R.id.activity_redeem_voucher_scanner_container);
                    if (scannerContainer != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // Holds the four looked-up views; later code reaches them through the
                        // binding's child fields rather than these locals.
                        binding = new TimeCodeBinding(root, imageButton, firstButton, secondButton, scannerContainer, 10);
                        setContentView(root);

                        barcodeView = new BarcodeView(this);
                        barcodeView.setDecoderFactory(new DefaultDecoderFactory());

                        ViewfinderView finderView = new ViewfinderView(this, 0);

                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setAntiAlias(true);
                        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40.0F, finderView.getResources().getDisplayMetrics()));
                        finderView.setSquareViewFinder(true);
                        finderView.setLaserEnabled(true);
                        finderView.setViewFinderOffset(-85);
                        viewfinder = finderView;

                        ((FrameLayout) binding.fourthChild).addView(barcodeView);
                        ((FrameLayout) binding.fourthChild).addView(viewfinder);

                        ((ImageButton) binding.firstChild).setOnClickListener(new ButtonClickListener(this, 0));
                        ((Button) binding.thirdChild).setOnClickListener(new ButtonClickListener(this, 1));
                        ((Button) binding.secondChild).setOnClickListener(new ButtonClickListener(this, 2));

                        // Only broadcasts with the GILOO_APP_REDEEM_SUCCESS action reach
                        // redeemReceiver, and RECEIVER_NOT_EXPORTED keeps other apps from
                        // delivering to it.
                        IntentFilter filter = new IntentFilter();

                        filter.addAction("GILOO_APP_REDEEM_SUCCESS");
                        ContextCompat.registerReceiver(this, redeemReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                        // Success returns here; every failed lookup falls through to the throw
                        // below.
                        return;
                    }
                }
            }
        }
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the camera request sent from onResume; a denial leaves the camera
        // stopped, and cameraPermissionRequested keeps onResume from asking again.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    barcodeView.resume();
                    barcodeView.decodeContinuous(scanCallback);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With permission already held, decoding restarts on every resume, pairing with the pause
        // in onPause.
        if (CompatUtils.checkPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume();
            barcodeView.decodeContinuous(scanCallback);
            return;
        }
        if (!cameraPermissionRequested) {
            cameraPermissionRequested = true;
            CompatUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops camera preview and decoding while the activity is in the background; onResume
        // restarts both.
        barcodeView.pause();
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration at the end of
        // onCreate.
        unregisterReceiver(redeemReceiver);
        super.onDestroy();
    }
}
