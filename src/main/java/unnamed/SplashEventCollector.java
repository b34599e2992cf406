/*
 * Collects splash-screen flow emissions and turns them into navigation for SplashActivity. Kind 0
 * receives load results and acts only on success. Without a data URI it schedules a delayed
 * action; with one it hands the URI to SplashViewModel for notification sync and referral
 * handling. Any other kind receives SplashDestination values and starts the matching detail
 * screen. Every emit returns UnitObject.INSTANCE without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.nfts.NTFsDetailActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;
import ist.giloo.android.ui.setting.removeaccount.AccountRemoveActivity;
import ist.giloo.android.ui.splash.v2.SplashActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * The kind is stored unchecked, so any value other than 0 takes the destination branch.
 */
public final class SplashEventCollector implements FlowCollector {
    public final int kind;
    public final SplashActivity activity;

    public SplashEventCollector(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each case casts value to the type its flow emits, so a collector attached to the wrong
        // flow fails with ClassCastException.
        switch (this.kind) {
            case 0:
                int i = SplashActivity.DEFAULT_VALUE;
                SplashActivity splashActivity = this.activity;
                // Only LoadSuccess acts; any other LoadResult falls through to the return with no
                // effect.
                if (((LoadResult) value) instanceof LoadSuccess) {
                    // With no intent, or an intent without data, there is no deep link to parse,
                    // so PostedAction 20 is posted on the binding's ImageView to run after 2000
                    // ms.
                    if (splashActivity.getIntent() == null || splashActivity.getIntent().getData() == null) {
                        ActivitySplashBinding binding = splashActivity.getBinding();
                        // Reading the binding before the activity has set it throws the
                        // uninitialized-property exception instead of posting.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.delegate).postDelayed(new PostedAction(20, splashActivity), 2000L);
                    } else {
                        // The view model comes from the activity's lazy delegate, so the first
                        // access here may create it.
                        SplashViewModel splashViewModel = (SplashViewModel) splashActivity.getLazyDelegate().getValue();
                        // The URI is re-parsed from its string form; parse.getClass() then forces
                        // a NullPointerException if Uri.parse returned null.
                        Uri parse = Uri.parse(String.valueOf(splashActivity.getIntent().getData()));
                        parse.getClass();
                        MutableStateFlow uriState = splashViewModel.uriState;
                        // retry until the new uri is stored atomically
                        Object current;
                        // The previous URI is discarded, not merged: whatever value is current
                        // when compareAndSet succeeds is replaced by this one.
                        do {
                            current = uriState.getValue();
                        } while (!uriState.compareAndSet(current, parse));
                        // A notification_id parameter launches NotificationSyncCoroutine in the
                        // view-model scope; it must be a decimal int, so "42" gives 42 while "abc"
                        // throws NumberFormatException and aborts this emit.
                        String queryParameter = parse.getQueryParameter("notification_id");
                        if (queryParameter != null) {
                            int parseInt = Integer.parseInt(queryParameter);
                            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(splashViewModel), null, new NotificationSyncCoroutine(splashViewModel, parseInt), 3);
                        }
                        String extractPath = SplashViewModel.extractPath(parse);
                        // Referral handling runs only when extractPath yields episodes, topics or
                        // spotlight and both referral_code and a last path segment exist; e.g. a
                        // URI ending in segment 17 with referral_code=X passes that path, "17",
                        // the URI and "X" to ReferralCoroutine.
                        if (extractPath != null && (extractPath.equals("episodes") || extractPath.equals("topics") || extractPath.equals("spotlight"))) {
                            String queryParameter2 = parse.getQueryParameter("referral_code");
                            if (queryParameter2 != null) {
                                String lastPathSegment = parse.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(splashViewModel), null, new ReferralCoroutine(extractPath, lastPathSegment, parse, splashViewModel, queryParameter2, null), 3);
                                }
                            }
                        }
                        // clearPending runs as soon as both launches are started; it does not wait
                        // for the sync or referral work to finish.
                        splashViewModel.clearPending();
                    }
                }
                return UnitObject.INSTANCE;
            default:
                // In each recognised page branch, openHome comes first and finish last. An
                // unrecognised SplashDestination subtype does nothing and leaves the splash open.
                SplashDestination splashDestination = (SplashDestination) value;
                boolean z = splashDestination instanceof FilmDetailPage;
                SplashActivity splashActivity2 = this.activity;
                if (z) {
                    int i2 = SplashActivity.DEFAULT_VALUE;
                    // openHome runs before the detail activity is started, so the detail screen is
                    // launched after the home screen.
                    splashActivity2.openHome();
                    FilmDetailPage filmDetailPage = (FilmDetailPage) splashDestination;
                    Integer num = new Integer(filmDetailPage.id);
                    Class cls = FilmDetailActivity.class;
                    // Detail intents carry FLAG_ACTIVITY_NEW_TASK and start with a
                    // scene-transition bundle built from the splash activity.
                    Intent intent = new Intent(splashActivity2, (Class<?>) cls);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    // Film pages pass their id under the "episodeId" key inside a Bundle, not as a
                    // direct extra.
                    bundle.putInt("episodeId", num.intValue());
                    intent.putExtras(bundle);
                    splashActivity2.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    // openVoucher receives the page's serial after the activity starts;
                    // trackDeepLinkOpen then records the target's simple Kotlin class name with
                    // the install flag, user and push type.
                    SplashActivity.openVoucher(splashActivity2, filmDetailPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls).getSimpleName(), filmDetailPage.isFirstTimeInstall, filmDetailPage.user, filmDetailPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof NoteDetailPage) {
                    int i3 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    NoteDetailPage noteDetailPage = (NoteDetailPage) splashDestination;
                    Integer num2 = new Integer(noteDetailPage.id);
                    Integer num3 = noteDetailPage.episodeId;
                    Class cls2 = NoteDetailActivity.class;
                    Intent intent2 = new Intent(splashActivity2, (Class<?>) cls2);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("noteId", num2.intValue());
                    // The episode id is optional for notes; when it is null the bundle carries
                    // only noteId.
                    if (num3 != null) {
                        bundle2.putInt("episodeId", num3.intValue());
                    }
                    intent2.putExtras(bundle2);
                    splashActivity2.startActivity(intent2, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    SplashActivity.openVoucher(splashActivity2, noteDetailPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls2).getSimpleName(), noteDetailPage.isFirstTimeInstall, noteDetailPage.user, noteDetailPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof TopicDetailPage) {
                    int i4 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    TopicDetailPage topicDetailPage = (TopicDetailPage) splashDestination;
                    Integer num4 = new Integer(topicDetailPage.playlistId);
                    Class cls3 = TopicDetailsActivity.class;
                    Intent intent3 = new Intent(splashActivity2, (Class<?>) cls3);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Topic pages send their playlistId under "playListId", cased differently from
                    // the "playlistId" key used for playlist pages below.
                    intent3.putExtra("playListId", num4.intValue());
                    splashActivity2.startActivity(intent3, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    SplashActivity.openVoucher(splashActivity2, topicDetailPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls3).getSimpleName(), topicDetailPage.isFirstTimeInstall, topicDetailPage.user, topicDetailPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof PlaylistDetailPage) {
                    int i5 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    PlaylistDetailPage playlistDetailPage = (PlaylistDetailPage) splashDestination;
                    Integer num5 = new Integer(playlistDetailPage.playlistId);
                    Class cls4 = PlaylistDetailActivity.class;
                    Intent intent4 = new Intent(splashActivity2, (Class<?>) cls4);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent4.putExtra("playlistId", num5.intValue());
                    splashActivity2.startActivity(intent4, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    SplashActivity.openVoucher(splashActivity2, playlistDetailPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls4).getSimpleName(), playlistDetailPage.isFirstTimeInstall, playlistDetailPage.user, playlistDetailPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof ReadingDetailPage) {
                    int i6 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    ReadingDetailPage readingDetailPage = (ReadingDetailPage) splashDestination;
                    // Reading pages carry a String id, put directly as a String extra under
                    // "readingId".
                    String str = readingDetailPage.readingId;
                    Class cls5 = ReadingDetailActivity.class;
                    Intent intent5 = new Intent(splashActivity2, (Class<?>) cls5);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent5.putExtra("readingId", str);
                    splashActivity2.startActivity(intent5, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    SplashActivity.openVoucher(splashActivity2, readingDetailPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls5).getSimpleName(), readingDetailPage.isFirstTimeInstall, readingDetailPage.user, readingDetailPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof NtfsDetailPage) {
                    int i7 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    NtfsDetailPage ntfsDetailPage = (NtfsDetailPage) splashDestination;
                    Integer num6 = new Integer(ntfsDetailPage.id);
                    Class cls6 = NTFsDetailActivity.class;
                    Intent intent6 = new Intent(splashActivity2, (Class<?>) cls6);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The NFT page's integer id travels under "keyInfoId", a name that differs
                    // from the field it comes from.
                    intent6.putExtra("keyInfoId", num6.intValue());
                    splashActivity2.startActivity(intent6, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    SplashActivity.openVoucher(splashActivity2, ntfsDetailPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls6).getSimpleName(), ntfsDetailPage.isFirstTimeInstall, ntfsDetailPage.user, ntfsDetailPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof OtherMemberPage) {
                    int i8 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    OtherMemberPage otherMemberPage = (OtherMemberPage) splashDestination;
                    String str2 = otherMemberPage.id;
                    Class cls7 = OtherMemberActivity.class;
                    Intent intent7 = new Intent(splashActivity2, (Class<?>) cls7);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The member page's id string is sent under the key "userName".
                    intent7.putExtra("userName", str2);
                    splashActivity2.startActivity(intent7, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    SplashActivity.openVoucher(splashActivity2, otherMemberPage.serial);
                    SplashActivity.trackDeepLinkOpen(splashActivity2, Reflection.getOrCreateKotlinClass(cls7).getSimpleName(), otherMemberPage.isFirstTimeInstall, otherMemberPage.user, otherMemberPage.pushType);
                    splashActivity2.finish();
                } else if (splashDestination instanceof AccountRemovePage) {
                    int i9 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    // Account removal starts its activity with no extras and skips both
                    // openVoucher and trackDeepLinkOpen.
                    Class cls8 = AccountRemoveActivity.class;
                    Intent intent8 = new Intent(splashActivity2, (Class<?>) cls8);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashActivity2.startActivity(intent8, ActivityOptions.makeSceneTransitionAnimation(splashActivity2).toBundle());
                    splashActivity2.finish();
                } else if (splashDestination instanceof DefaultSingleton) {
                    // DefaultSingleton opens home and finishes without starting a detail screen,
                    // voucher or tracking.
                    int i10 = SplashActivity.DEFAULT_VALUE;
                    splashActivity2.openHome();
                    splashActivity2.finish();
                }
                // Reached for every destination, including unmatched ones, so this branch never
                // suspends.
                return UnitObject.INSTANCE;
        }
    }
}
