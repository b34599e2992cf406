/*
 * Runs a camera QR scanner screen that turns a scanned code into in-app navigation. onResume
 * registers the download-finished receiver and, once camera permission is held, sets this activity
 * as the scanner's result handler; onPause removes the receiver. handleResult sends links with the
 * app's own prefixes to an episode, topic or reading screen by path keyword, sends any other text
 * to an in-app web view, and schedules restartScanner two seconds later. Each of the four openers
 * calls closeScreen right after starting its screen, so this activity finishes whenever navigation
 * happens.
 */
package ist.giloo.android.ui.setting.qrscanner;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import barcode.ScanResult;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import databinding.CustomScannerBinding;

import ist.giloo.android.R;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import viewfinder.ViewFinder;

/**
 * The scanner view delivers each decoded code to handleResult only after this activity has been
 * set as its result handler, either in onResume or after permission is granted.
 */
public class CustomViewFinderScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private CustomScannerBinding binding;
    private ZXingScannerView scannerView;

    /**
     * Registered in onResume and removed in onPause, so it only gets download-finished broadcasts
     * while this screen is in the foreground.
     */
    private DownloadFinishBroadCastReceiver downloadReceiver = new DownloadFinishBroadCastReceiver();
    /**
     * Set when permission is first requested, so later onResume calls, including the one after the
     * permission dialog closes, do not ask again. It is not restored from saved state, so a
     * recreated activity may ask once more.
     */
    private boolean cameraPermissionRequested;

    /**
     * Frame drawn over the camera preview: square, with the laser enabled and the offset set in
     * setup, plus a white anti-aliased paint sized at 40sp.
     */
    private static class ScannerViewFinder extends ViewFinderView {
        public final Paint paint = new Paint();

        public ScannerViewFinder(Context context) {
            super(context);

            setup();
        }

        private void setup() {
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            // 40sp is turned into pixels using the display's scaled density, for example 80px at a
            // scaled density of 2.0, so the size follows the user's font-size setting.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    40, getResources().getDisplayMetrics());
            paint.setTextSize(textPixelSize);

            setSquareViewFinder(true);
            setLaserEnabled(true);
            setViewFinderOffset(-85);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

    }

    /**
     * Posted with a two-second delay from both branches of handleResult; it hands this activity
     * back to the scanner view.
     */
    private void restartScanner() {
        scannerView.n(this);
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    /**
     * Expects a segment such as "12?episodeId=34". The part before "?" must parse as an int, and
     * the first parameter containing "episodeId" then gives 34, which opens the episode screen. A
     * segment with no "?" or a non-numeric lead throws and is only printed. With no such parameter
     * the id stays -1 and nothing opens.
     */
    private void openEpisode(String episodeLink) {
        try {
            String[] episodeParams = episodeLink.split(("\\?"));
            int episodeId = -1;
            Integer.parseInt(episodeParams[0]);
            String[] params = episodeParams[1].split("&");
            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                // This is a substring match, so any parameter whose text contains "episodeId"
                // counts, and only the text after its first "=" is parsed.
                if (param.contains("episodeId")) {
                    episodeId = Integer.parseInt(param.split("=")[1]);
                    break;
                }
            }
            if (episodeId >= 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("episodeId", episodeId);
                Intent intent = new Intent(this, FilmDetailV2Activity.class);
                intent.putExtras(bundle);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                closeScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void handleResult(ScanResult rawResult) {
        String link = rawResult.getText();
        // A link with a matching prefix opens its screen; scanning resumes after two seconds, so a
        // link with no known keyword or an unparsable id leaves the scanner working.
        if (link.startsWith("https://app.example/") || link.startsWith("exampleapp://")) {
            new Handler().postDelayed(this::restartScanner, 2000);
            try {
                String[] segments = link.split("/");
                int size = segments.length;
                for (int i = 0; i < size; i++) {
                    if ("video".equals(segments[i])) {
                        int idIndex = i + 1;
                        if (idIndex < size) {
                            String episodeInfo = segments[idIndex];
                            openEpisode(episodeInfo);
                            return;
                        }
                    }
                    if ("topics".equals(segments[i]) ) {
                        int idIndex = i + 1;
                        if (idIndex < size) {
                            String topicInfo = segments[idIndex];
                            openTopic(topicInfo);
                            return;
                        }
                    }
                    // Both the singular and plural forms lead to the reading screen.
                    if ("reading".equals(segments[i]) || "readings".equals(segments[i])) {
                        int idIndex = i + 1;
                        if (idIndex < size) {
                            String readingInfo = segments[idIndex];
                            openReading(readingInfo);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // Any text without the app prefixes comes here, whether or not it is a web address; an
            // empty scan shows the load-error toast instead.
            openWebPage(link);
            // Scanning resumes after two seconds
            Handler handler = new Handler();
            handler.postDelayed(this::restartScanner, 2000);
        }
    }

    /**
     * No parsing is done, so the reading screen gets the segment exactly as scanned, and "7?x=1"
     * stays "7?x=1".
     */
    public void openReading(String id) {
        Intent intent = new Intent(this, ReadingDetailActivity.class);
        intent.putExtra("readingId", id);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        closeScreen();
    }

    /**
     * The topic id must be a whole number and is sent under the "playListId" key. A non-numeric id
     * is printed and the scanner screen stays open.
     */
    public void openTopic(String id) {
        try {
            Intent intent = new Intent(this, TopicDetailsActivity.class);
            int topicId = Integer.parseInt(id);
            intent.putExtra("playListId", topicId);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            closeScreen();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openWebPage(String link) {
        if (link.isEmpty()) {
            showToast(R.string.text_load_data_error, Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(WebViewActivity.EXTRA_TITLE, "");
            intent.putExtra(WebViewActivity.EXTRA_URL, link);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            closeScreen();
        }
    }

    /**
     * Builds a toast from the item_toast_finish layout and shows it at the bottom, 10 pixels up. A
     * stringId of 0 keeps the layout's own text.
     */
    public void showToast(int stringId, int timeLength) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.item_toast_finish, findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        if (stringId != 0) {
            text.setText(getResources().getString(stringId));
        }

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 10);
        toast.setDuration(timeLength);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        binding = CustomScannerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The override of a returns a ScannerViewFinder built from the given context, so the
        // scanner uses this screen's frame style. The view is then added to the layout's
        // container.
        scannerView = new ZXingScannerView(this) {
            @Override
            protected ViewFinder a(Context c) {
                return new ScannerViewFinder(c);
            }
        };
        binding.container.addView(scannerView);
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.h();
        // Pairs with the registration in onResume: each resume registers again, so each pause must
        // remove it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in onResume. The scanner is set up only if CAMERA is
        // among the granted entries.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    scannerView.setResultHandler(this);
                    scannerView.f();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("GILOO_APP_DOWNLOAD_FINISH");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        // If permission is already held, the scanner is set up at once. Otherwise it is asked for
        // once, and onRequestPermissionsResult does the same setup when it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scannerView.setResultHandler(this);
            scannerView.f();
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }
}
