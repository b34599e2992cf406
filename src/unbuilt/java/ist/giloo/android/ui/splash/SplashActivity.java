/*
 * Launch screen that either forwards an incoming deep link or runs the start-up registration
 * before going home. initViews reads the launch intent, and handleDeepLink splits links that carry
 * the app's prefixes on "/". It routes on the first known path keyword to a detail screen, also
 * opens the voucher screen when the query has a serial, and finishes this activity whenever it
 * handled the link. The detail openers record a pending screen name in SessionHelper, start
 * sign-in if the presenter needs it, then start HomeActivity and the detail screen. Without a deep
 * link, the instance id and a second async result feed presenter.registerDevice, and either task
 * failing leads to goHomeDelayed.
 */
package ist.giloo.android.ui.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import databinding.SplashBinding;

import instanceid.InstanceIdInfo;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.ui.home.HomeActivity;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.nfts.NTFsDetailActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.playlist.detail.PlaylistDetailActivity;
import ist.giloo.android.ui.setting.removeaccount.AccountRemoveActivity;
import ist.giloo.android.ui.setting.voucher.VoucherActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

import java.util.Arrays;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import session.SessionHelper;

import splashscreen.SplashScreenCompat;

import tasks.AsyncResult;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    private SplashBinding binding;
    private String action = null;
    /**
     * The launch intent's data URI, set in initViews before handleDeepLink reads it; it stays null
     * when the activity was started without data.
     */
    private Uri data = null;

    @Override
    protected int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getAction();
            data = intent.getData();
            // A handled link has already finished this activity, so the layout and start-up
            // registration below are skipped and binding stays null.
            if (handleDeepLink()) {
                return;
            }
        }
        binding = SplashBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        printHashKey2();
        // Start of the start-up chain: onInstanceIdReady runs when this task completes, whether or
        // not it succeeded.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(
                this::onInstanceIdReady
        );
    }

    /**
     * Returns true when the link was routed, and finishes this activity in that case. In the
     * segment loop, the first keyword that has a following segment wins and ends the loop. Its id
     * segment goes through handlePushParams first and then to the matching opener. Errors inside
     * the loop are swallowed, so a bad link just falls through to the serial check.
     */
    private boolean handleDeepLink() {
        String serial = null;
        boolean result = false;
        if (data != null) {
            String link = data.toString();
            if (!TextUtils.isEmpty(link)) {
                if (link.startsWith("https://app.example/") || link.startsWith("exampleapp://")) {
                    try {
                        String[] segments = link.split("/");
                        int size = segments.length;
                        for (int i = 0; i < size; i++) {
                            // A "video" segment carries the episode id in an episodeId parameter,
                            // while an "episodes" segment must itself be the numeric id.
                            if ("video".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String episodeInfo = segments[idIndex];
                                    handlePushParams(episodeInfo);
                                    handleEpisodeLink(episodeInfo);
                                    result = true;
                                    break;
                                }
                            }
                            if ("episodes".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String episodeInfo = segments[idIndex];
                                    handlePushParams(episodeInfo);
                                    openEpisodeDetail(episodeInfo);
                                    result = true;
                                    break;
                                }
                            }
                            if ("topics".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String topicInfo = segments[idIndex];
                                    handlePushParams(topicInfo);
                                    openTopicDetail(topicInfo);
                                    result = true;
                                    break;
                                }
                            }
                            if ("reading".equals(segments[i]) || "readings".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String readingInfo = segments[idIndex];
                                    handlePushParams(readingInfo);
                                    openReadingDetail(readingInfo);
                                    result = true;
                                    break;
                                }
                            }
                            if ("note".equals(segments[i]) || "notes".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String noteInfo = segments[idIndex];
                                    handlePushParams(noteInfo);
                                    openNoteDetail(noteInfo);
                                    result = true;
                                    break;
                                }
                            }
                            if ("member".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String userName = segments[idIndex];
                                    handlePushParams(userName);
                                    openMemberProfile(userName);
                                    result = true;
                                    break;
                                }
                            }
                            if ("userPlaylists".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String playlistId = segments[idIndex];
                                    handlePushParams(playlistId);
                                    openPlaylistDetail(playlistId);
                                    result = true;
                                    break;
                                }
                            }
                            if ("nft".equals(segments[i])) {
                                int idIndex = i + 1;
                                if (idIndex < size) {
                                    String keyInfoId = segments[idIndex];
                                    handlePushParams(keyInfoId);
                                    openNftDetail(keyInfoId);
                                    result = true;
                                    break;
                                }
                            }

                            // Only an "app" segment followed by "delete" is routed. It goes to the
                            // account removal screen, which takes no id.
                            if ("app".equals(segments[i])) {
                                int idIndex = i + 1;
                                if ("delete".equals(segments[idIndex]) && idIndex < size) {
                                    handleAccountDelete();
                                    result = true;
                                    break;
                                }
                            }

                        }
                    } catch (Exception e) {
                    }
                }
            }

            serial = extractSerial(link);
            if (!TextUtils.isEmpty(serial)) {
                result = true;
                openVoucher(serial);
            }
        }
        // This also finishes routes whose opener returned without finishing, such as a video link
        // with no episodeId parameter.
        if (result) {
            finish();
        }
        return result;
    }

    /**
     * Reads the query through java.net.URI and returns the value of the first parameter named
     * exactly "serial". A bare "serial" with no "=" is skipped, and a value containing "=" is cut
     * at it. A link without the prefixes, without a query, or that fails URI parsing gives null.
     */
    private String extractSerial(String link) {
        String serial = null;
        if (link.startsWith("https://app.example/") || link.startsWith("exampleapp://")) {
            try {
                URI uri = new URI(link);
                String query = uri.getQuery();
                if (query != null) {
                    String[] params = query.split("&");
                    for (String param : params) {
                        if (param != null) {
                            String x[] = param.split("=");
                            if (x.length > 1) {
                                if (x[0].equals("serial")) {
                                    serial = x[1];
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (URISyntaxException ignore) {
            }
        }
        return serial;
    }

    @Override
    public void goHomeDelayed() {
        // Needs binding, which initViews sets only when no deep link was handled. HomeActivity
        // opens two seconds later through onDelayFinished.
        binding.content.postDelayed(this::onDelayFinished, 2000);
    }

    /**
     * Both tasks must succeed to reach registerDevice: the first is checked in onInstanceIdReady
     * and the second here. The second task's result is cast to String and passed together with the
     * first task's id.
     */
    private void onRemoteConfigLoaded(AsyncResult instanceIdTask, AsyncResult remoteConfigTask) {
        if (!remoteConfigTask.isSuccessful()) {
            goHomeDelayed();
        } else {
            String remoteServerUrl = (String) remoteConfigTask.getResult();
            String instanceId = ((InstanceIdInfo) instanceIdTask.getResult()).getId();
            presenter.registerDevice(remoteServerUrl, instanceId);
        }
    }

    private void onInstanceIdReady(AsyncResult task) {
        if (!task.isSuccessful()) {
            goHomeDelayed();
        } else {
            FirebaseAnalytics fa = FirebaseAnalytics.getInstance(getApplicationContext());
            // The instance-id task is captured in the lambda so both results reach
            // onRemoteConfigLoaded together.
            fa.a().addOnCompleteListener(input -> onRemoteConfigLoaded(task, input)
            );
        }
    }

    /**
     * This is a substring test, so a parameter such as "x_push_type_y=1" also counts.
     */
    private static boolean containsPushType(String link) {
        return link.contains("push_type");
    }

    /**
     * Expects "<id>?push_type=<t>&notification_id=<n>". For example,
     * "5?push_type=news&notification_id=7" stores the push type "news" and marks notification 7 as
     * opened. Without a "?", an exception is printed and nothing is stored.
     */
    private void handlePushParams(String params) {
        try {
            String[] allParams = params.split("\\?");
            String pushType = null;
            String notificationId = null;
            String[] paramList = allParams[1].split("&");
            // notification_id is only read when some parameter mentions push_type, so
            // "5?notification_id=7" stores nothing and marks nothing.
            boolean hasPushData = Arrays.stream(paramList).anyMatch(SplashActivity::containsPushType);
            if (hasPushData) {
                for (int i = 0; i < paramList.length; i++) {
                    String param = paramList[i];
                    if (param.contains("push_type")) {
                        pushType = param.split("=")[1];
                        // The loop stops once both values are known. Otherwise it scans every
                        // parameter, and a later duplicate overwrites an earlier one.
                        if(pushType != null && notificationId != null) break;
                    }
                    if (param.contains("notification_id")) {
                        notificationId = param.split("=")[1];
                        if(pushType != null && notificationId != null) break;
                    }
                }
            }
            if (pushType != null) {
                SessionHelper.getInstance(this.getApplicationContext()).setPushType(pushType);
            }
            if (notificationId != null) {
                // Integer.valueOf throws on a non-numeric id. By then the push type has already
                // been stored, and the exception is only printed.
                presenter.markNotificationOpened(Integer.valueOf(notificationId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDelayFinished() {
        goHome();
    }

    /**
     * Sign-in is started when needed, but the home screen is opened right after it without
     * waiting.
     */
    private void goHome() {
        if (presenter.needsSignIn()) {
            presenter.signIn();
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Same pattern as the other openers. The pending screen is saved by simple class name: without
     * a user before sign-in, or for the current user otherwise. HomeActivity is started before the
     * detail screen, so the detail screen is launched last. The playlist id must parse as an int,
     * and a parse failure is thrown to the caller.
     */
    private void openPlaylistDetail(String playlistId) {
        if (presenter.needsSignIn()) {
            SessionHelper.getInstance(this).setPendingScreen(PlaylistDetailActivity.class.getSimpleName());
            presenter.signIn();
        } else {
            SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), PlaylistDetailActivity.class.getSimpleName());
        }
        startActivity(new Intent(this, HomeActivity.class));
        Intent intent = new Intent(this, PlaylistDetailActivity.class);
        intent.putExtra("playlistId", Integer.parseInt(playlistId));//Pass data with intent for new activity
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }

    /**
     * The user name is passed as the raw segment text, including any query it carries.
     */
    private void openMemberProfile(String userName) {
        if (presenter.needsSignIn()) {
            SessionHelper.getInstance(this).setPendingScreen(OtherMemberActivity.class.getSimpleName());
            presenter.signIn();
        } else {
            SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), OtherMemberActivity.class.getSimpleName());
        }
        startActivity(new Intent(this, HomeActivity.class));
        Intent intent = new Intent(this, OtherMemberActivity.class);
        intent.putExtra("userName", userName);//Pass data with intent for new activity
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();

    }

    /**
     * Unlike handleEpisodeLink, the whole segment must be a number, so "12" opens episode 12.
     * Parsing happens after HomeActivity is started, so a non-numeric id leaves home opening and
     * only prints the error.
     */
    private void openEpisodeDetail(String episodeId) {
        try {
            if (presenter.needsSignIn()) {
                SessionHelper.getInstance(this).setPendingScreen(FilmDetailV2Activity.class.getSimpleName());
                presenter.signIn();
            } else {
                SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), FilmDetailV2Activity.class.getSimpleName());
            }
            startActivity(new Intent(this, HomeActivity.class));
            Bundle bundle = new Bundle();
            long id = Integer.parseInt(episodeId);
            bundle.putInt("episodeId", (int) id);
            Intent intent = new Intent(this, FilmDetailV2Activity.class);
            intent.putExtras(bundle);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses like the scanner's openEpisode: for "12?episodeId=34" the leading "12" must be
     * numeric and episode 34 opens. Without "?" or an episodeId parameter nothing opens, and
     * handleDeepLink then finishes this activity.
     */
    private void handleEpisodeLink(String episodeLink) {
        try {
            String[] episodeParams = episodeLink.split(("\\?"));
            int episodeId = -1;
            Integer.parseInt(episodeParams[0]);
            String[] params = episodeParams[1].split("&");
            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                if (param.contains("episodeId")) {
                    episodeId = Integer.parseInt(param.split("=")[1]);
                    break;
                }
            }
            if (episodeId >= 0) {
                if (presenter.needsSignIn()) {
                    SessionHelper.getInstance(this).setPendingScreen(FilmDetailV2Activity.class.getSimpleName());
                    presenter.signIn();
                } else {
                    SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), FilmDetailV2Activity.class.getSimpleName());
                }

                startActivity(new Intent(this, HomeActivity.class));
                Bundle bundle = new Bundle();
                bundle.putInt("episodeId", episodeId);
                Intent intent = new Intent(this, FilmDetailV2Activity.class);
                intent.putExtras(bundle);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoAction() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate, so the splash is in place before the base class's
        // creation steps run.
        SplashScreenCompat splashScreen = SplashScreenCompat.install(SplashActivity.this);
        super.onCreate(savedInstanceState);
        // The splash screen stays on screen until this activity is left
        splashScreen.setKeepOnScreenCondition(() -> true);
    }

    @Override
    protected SplashPresenter createPresenter() {
        // Created on the first call; later calls return the same presenter.
        if (presenter == null) presenter = new SplashPresenter(this);
        return presenter;
    }

    /**
     * The reading id is forwarded as the raw segment text, so any query after "?" is included.
     */
    public void openReadingDetail(String readingId) {
        if (presenter.needsSignIn()) {
            SessionHelper.getInstance(this).setPendingScreen(ReadingDetailActivity.class.getSimpleName());
            presenter.signIn();
        } else {
            SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), ReadingDetailActivity.class.getSimpleName());
        }
        startActivity(new Intent(this, HomeActivity.class));
        Intent intent = new Intent(this, ReadingDetailActivity.class);
        intent.putExtra("readingId", readingId);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }

    /**
     * The topic id is sent as an int under the "playListId" key. A non-numeric id is printed, and
     * this method then does not finish the activity.
     */
    public void openTopicDetail(String topicId) {
        try {
            if (presenter.needsSignIn()) {
                SessionHelper.getInstance(this).setPendingScreen(TopicDetailsActivity.class.getSimpleName());
                presenter.signIn();
            } else {
                SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), TopicDetailsActivity.class.getSimpleName());
            }
            startActivity(new Intent(this, HomeActivity.class));
            Intent intent = new Intent(this, TopicDetailsActivity.class);
            int id = Integer.parseInt(topicId);
            intent.putExtra("playListId", id);
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The NFT key id is sent as an int under "keyInfoId". The parse is not guarded here, so a
     * failure is thrown to the caller.
     */
    private void openNftDetail(String nftKeyID) {
        if (presenter.needsSignIn()) {
            SessionHelper.getInstance(this).setPendingScreen(NTFsDetailActivity.class.getSimpleName());
            presenter.signIn();
        } else {
            SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), NTFsDetailActivity.class.getSimpleName());
        }
        startActivity(new Intent(this, HomeActivity.class));
        Intent intent = new Intent(this, NTFsDetailActivity.class);
        intent.putExtra("keyInfoId", Integer.parseInt(nftKeyID));
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }

    /**
     * Reached from handleDeepLink's serial check rather than a path keyword, so it can run after a
     * keyword route for the same link.
     */
    public void openVoucher(String serial) {
        if (presenter.needsSignIn()) {
            SessionHelper.getInstance(this).setPendingScreen(VoucherActivity.class.getSimpleName());
            presenter.signIn();
        } else {
            SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), VoucherActivity.class.getSimpleName());
        }
        startActivity(new Intent(this, HomeActivity.class));
        Intent intent = new Intent(this, VoucherActivity.class);
        intent.putExtra(VoucherActivity.EXTRA_SERIAL, serial);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }

    /**
     * Accepts "<noteId>" or "<noteId>?episodeId=<n>". "5?episodeId=9" opens note 5 with episode 9,
     * while "5" alone opens note 5 with episodeId -1. A negative note id opens nothing, and a
     * non-numeric part is printed.
     */
    private void openNoteDetail(String params) {
        try {
            String[] args = params.split(("\\?"));
            int noteId = Integer.parseInt(args[0]);
            int episodeId = -1;
            if (args.length >= 2) {
                String ids[] = args[1].split("&");
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i].contains("episodeId")) {
                        episodeId = Integer.parseInt(ids[i].split("=")[1]);
                        break;
                    }
                }
            }
            if (noteId >= 0 && episodeId >= -1) {
                if (presenter.needsSignIn()) {
                    SessionHelper.getInstance(this).setPendingScreen(NoteDetailActivity.class.getSimpleName());
                    presenter.signIn();
                } else {
                    SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), NoteDetailActivity.class.getSimpleName());
                }
                startActivity(new Intent(this, HomeActivity.class));
                Bundle bundle = new Bundle();
                bundle.putInt("noteId", noteId);
                bundle.putInt("episodeId", episodeId);
                Intent intent = new Intent(this, NoteDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each signing certificate of this package, logs the Base64 of its SHA-1 digest at info
     * level. Flag 0 is Base64.DEFAULT, which ends the text with a line break. Any failure is
     * logged as an error and start-up carries on.
     */
    public void printHashKey2() {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(
                        getPackageName(),
                        PackageManager.GET_SIGNATURES);
                Signature[] signatures = info.signatures;
                for (Signature signature : signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    String signatureKey = new String(Base64.encode(md.digest(), 0));
                    Log.i("Hash Key", "printHashKey() Hash Key: " + signatureKey);
                }
            } catch (NoSuchAlgorithmException e) {
                Log.e("Hash Key", "printHashKey()", e);
            } catch (Exception e) {
                Log.e("Hash Key", "printHashKey()", e);
            }
    }

    /**
     * Opens the account removal screen with no extras, after the same pending-screen and sign-in
     * handling as the other openers.
     */
    private void handleAccountDelete() {
        if (presenter.needsSignIn()) {
            SessionHelper.getInstance(this).setPendingScreen(AccountRemoveActivity.class.getSimpleName());
            presenter.signIn();
        } else {
            SessionHelper.getInstance(this).setPendingScreenForUser(presenter.getUser(), AccountRemoveActivity.class.getSimpleName());
        }
        startActivity(new Intent(this, HomeActivity.class));
        Intent intent = new Intent(this, AccountRemoveActivity.class);
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        finish();
    }
}
