/*
 * Routes each click on the note detail screen to one behaviour, chosen by the integer actionType
 * fixed at construction, so one listener class serves many views, each built with its own
 * constant. Every branch works on the state of the NoteDetailActivity it was given: its note,
 * episode, binding, presenter and reply ids. A branch may log analytics, start another screen, ask
 * the activity to open its login page, or send a request through the presenter's data source.
 * Request observers are added to the presenter's CompositeDisposable, so their lifetime follows
 * the presenter. Several branches check the login state before doing anything that needs an
 * account.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.PaymentLimit;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.request.AddNoteReplyRequest;
import ist.giloo.android.data.model.request.ModifyNoteReplyRequest;
import ist.giloo.android.data.model.response.v2.GetEpisodeResponse;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.main.film_detail.SubscribeIntroActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.setting.manualInput.ManualInputActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import java.util.regex.Matcher;

/**
 * A single OnClickListener whose behaviour is set by actionType: 0 to 17 select numbered branches,
 * and any other value runs the default branch.
 */
public final class NoteDetailClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click; it never changes after construction, so one instance
     * always performs the same action.
     */
    public final int actionType;
    /**
     * Screen whose fields and methods every branch reads or calls; the listener keeps no state of
     * its own.
     */
    public final NoteDetailActivity activity;

    /**
     * Stores the screen and the action code only; nothing is read from the activity until a click
     * happens.
     */
    public NoteDetailClickListener(NoteDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Copies both fields to locals, so each branch works against the same activity reference
        // for the whole click.
        int actionType = this.actionType;
        final NoteDetailActivity activity = this.activity;
        switch (actionType) {
            case 0:
                // Action 0 delegates to the activity's own back handling, so the usual back
                // behaviour applies, including finishing the screen.
                activity.onBackPressed();
                return;
            case 1:
                // Action 1 first logs a "content_rental" event built from the loaded episode, then
                // opens the note link. The event is skipped when the episode has not been loaded.
                GetEpisodeResponse getEpisodeResponse = activity.episode;
                if (getEpisodeResponse != null) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(activity);
                    Integer id = getEpisodeResponse.getId();
                    EpisodeInfo episodeInfo = new EpisodeInfo();
                    // A null id leaves episodeId at whatever EpisodeInfo initialises it to; the
                    // other fields are copied even when null.
                    if (id != null) {
                        episodeInfo.episodeId = id;
                    }
                    episodeInfo.titleZhTw = getEpisodeResponse.getTitleZhTw();
                    episodeInfo.titleEnUs = getEpisodeResponse.getTitleEnUs();
                    episodeInfo.coverUrl = getEpisodeResponse.getCoverUrl();
                    episodeInfo.description = getEpisodeResponse.getDescriptionZhTw();
                    episodeInfo.tagTitles = getEpisodeResponse.getTag();
                    episodeInfo.deepLinkUrl = getEpisodeResponse.getDeeplinkAndroid();
                    // The web link is built from the same getId value, so a null id becomes the
                    // text "null" through string concatenation.
                    episodeInfo.webUrl = "https://streaming.example/episodes/" + getEpisodeResponse.getId();
                    analyticsTracker.cloudTracker.core.logEvent("content_rental", AnalyticsTracker.paramsForVideo(episodeInfo), null);
                }
                // With no note loaded the action ends silently, after the analytics event may
                // already have been sent.
                Note note = activity.note;
                if (note != null) {
                    // A messageId of -1 selects the plain note link built by UrlUtil.appendId.
                    // Otherwise the link carries the episode id as eid and the note's start
                    // timecode as t. For example, note 42 with episode 7 starting at 90 gives the
                    // path notes/42 with eid=7 and t=90.
                    String shareUrl = activity.getMessageId() == -1 ? UrlUtil.appendId(note.getId(), "https://streaming.example/notes/") : "https://streaming.example/notes/" + note.getId() + "?eid=" + (note.getEpisode() != null ? Integer.valueOf(note.getEpisode().getId()) : null) + "&t=" + note.getStartTimecode();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(shareUrl));
                    // Started for result with request code 26, so the activity can react in
                    // onActivityResult when the viewer returns.
                    activity.startActivityForResult(intent, 26);
                    return;
                }
                return;
            case 2:
                // Action 2 opens a fixed campaign page in whatever app handles VIEW intents; it
                // needs no note, episode or login.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://streaming.example/campaigns/fest23"));
                activity.startActivity(intent2);
                return;
            case 3:
                // Action 3 does nothing until the episode has loaded. After that, logged-in users
                // go to the subscription intro and everyone else goes to login.
                if (activity.episode != null) {
                    // The casts assume the activity's presenter is a NoteListPresenter whose
                    // dataSource is an AppDataSource; any other type fails with
                    // ClassCastException.
                    AppDataSource apiHolder2 = (AppDataSource) ((NoteListPresenter) activity.presenter).dataSource;
                    User user = apiHolder2.getCurrentUser();
                    if (apiHolder2.isLoggedIn()) {
                        Integer trialAvailable = user.isTrialAvailable();
                        // The title flag is true only when isTrialAvailable returns exactly 1;
                        // null, 0 or any other value hides it.
                        boolean showTitle = trialAvailable != null && trialAvailable.intValue() == 1;
                        Intent intent3 = new Intent(activity, SubscribeIntroActivity.class);
                        intent3.putExtra("showTitle", showTitle);
                        // Request code 103 lets the activity handle the result when the intro
                        // screen closes.
                        activity.startActivityForResult(intent3, 103);
                        return;
                    }
                    activity.openLoginPage();
                    return;
                }
                return;
            case 4:
                // Action 4 only routes logged-out users to login; for a logged-in user the click
                // has no effect.
                if (activity.presenter.dataSource.isLoggedIn()) {
                    return;
                }
                activity.openLoginPage();
                return;
            case 5:
                // Action 5 sends a request for the current messageId. The observer tagged 7
                // handles the response on the main thread, because observeOn moves delivery there
                // before any view is touched.
                if (activity.presenter.dataSource.isLoggedIn()) {
                    NoteListPresenter noteListPresenter = activity.presenter;
                    int messageId = activity.getMessageId();
                    Observable noteRequest = noteListPresenter.dataSource.api.sendRequest(messageId).observeOn(SchedulerProvider.mainThread());
                    DetailLoadObserver detailLoadObserver = new DetailLoadObserver(noteListPresenter, 7);
                    noteRequest.subscribe(detailLoadObserver);
                    // Adding the observer to the presenter's disposables lets the presenter cancel
                    // it, so a late response cannot reach a destroyed screen.
                    noteListPresenter.disposables.add(detailLoadObserver);
                    // The requested-users view is shown at once, without waiting for the response;
                    // the observer fills it in later.
                    activity.showRequestedUsers(true);
                    return;
                }
                activity.openLoginPage();
                return;
            case 6:
                // Action 6 needs a login, then loads the requested users for the message starting
                // at page 1, with a loading dialog shown meanwhile.
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginPage();
                    return;
                }
                // The isShowing check stops a second show call when the dialog is already open
                // from an earlier tap.
                if (!((LoadingDialog2) activity.getDialogController().loadingDialog.getValue()).isShowing()) {
                    ((LoadingDialog2) activity.getDialogController().loadingDialog.getValue()).show();
                }
                activity.presenter.loadRequestUsers(activity.getMessageId(), 1);
                return;
            case 7:
                // Action 7 pushes the note. The binding is a late-initialised view binding, and
                // reading it before setup throws the Kotlin uninitialized-property exception.
                NoteDetailBinding noteDetailBinding = activity.binding;
                if (noteDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noteDetailBinding.pushButton.performHapticFeedback(1, 2);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.getInstance(activity);
                Note note2 = activity.note;
                // Two payloads are built. The Bundle holds only note_id for the firebaseAnalytics
                // event, while AnalyticsParams gets the richer note fields for the cloud tracker.
                AnalyticsParams analyticsParams = new AnalyticsParams();
                Bundle bundle = new Bundle();
                bundle.putInt("note_id", note2.getId());
                // An EventParamException from any put stops filling the remaining keys; it is
                // swallowed, and the event is still logged with the keys added so far.
                try {
                    if (false) {
                        throw (EventParamException) null;
                    }
                    if (note2.getEpisode() != null) {
                        analyticsParams.putString("video_title_zh_tw", note2.getEpisode().getTitle());
                        // putInt on AnalyticsParams takes the value first and the key second, the
                        // reverse of putString.
                        analyticsParams.putInt(note2.getEpisode().getId(), "video_id");
                        analyticsParams.putString("video_cover_image", note2.getEpisode().getCover());
                    }
                    if (note2.getAuthor() != null) {
                        analyticsParams.putString("author_name", note2.getAuthor().getName());
                    }
                    analyticsParams.putString("note_description", note2.getContent());
                    if (note2.getEpisode() != null) {
                        // The deep link matches the one action 1 builds with an episode: note id,
                        // then eid and t. Without an episode it is just the note path.
                        analyticsParams.putString("deep_link", "https://streaming.example/notes/" + note2.getId() + "?eid=" + note2.getEpisode().getId() + "&t=" + note2.getStartTimecode());
                    } else {
                        analyticsParams.putString("deep_link", "https://streaming.example/notes/" + note2.getId());
                    }
                } catch (EventParamException unused) {
                }
                // Both events are logged before the login check, so taps by logged-out users are
                // counted too.
                analyticsTracker2.firebaseAnalytics.logEvent("note_popup_pushed", bundle);
                analyticsTracker2.cloudTracker.core.logEvent("note_pushed", analyticsParams, null);
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginPage();
                    return;
                }
                // The like state is flipped locally before the push request is sent, so the UI
                // changes immediately whatever the response turns out to be.
                activity.toggleNoteLike();
                NoteListPresenter noteListPresenter2 = activity.presenter;
                int noteId = activity.getNoteId();
                Observable pushRequest = noteListPresenter2.dataSource.api.pushNote(noteId).observeOn(SchedulerProvider.mainThread());
                // The callback receives the note id and the constant 1, and runs on the main
                // thread like the other observers; it is registered with the presenter's
                // disposables.
                NoteReplyCallback noteReplyCallback = new NoteReplyCallback(noteListPresenter2, noteId, 1);
                pushRequest.subscribe(noteReplyCallback);
                noteListPresenter2.disposables.add(noteReplyCallback);
                return;
            case 8:
                // Action 8 shows the player controller's dialog if it is not already visible, then
                // asks the presenter for the users who liked this note, starting at page 1. No
                // login is required.
                LoadingDialog playerController = activity.getPlayerController();
                if (!playerController.isShowing()) {
                    playerController.getDialog().show();
                }
                activity.presenter.loadLikedNotes(activity.getNoteId(), 1);
                return;
            case 9:
                // Action 9 shares the note as plain text. Without a loaded note it does nothing,
                // logging included.
                Note note3 = activity.note;
                if (note3 != null) {
                    AnalyticsTracker analyticsTracker3 = AnalyticsTracker.getInstance(activity);
                    // note4 and note3 read the same field, so the analytics and the share text
                    // describe the same note.
                    Note note4 = activity.note;
                    AnalyticsParams analyticsParams2 = new AnalyticsParams();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("note_id", note4.getId());
                    try {
                        if (false) {
                            throw (EventParamException) null;
                        }
                        if (note4.getEpisode() != null) {
                            analyticsParams2.putString("video_title_zh_tw", note4.getEpisode().getTitle());
                            analyticsParams2.putInt(note4.getEpisode().getId(), "video_id");
                            analyticsParams2.putString("video_cover_image", note4.getEpisode().getCover());
                        }
                        if (note4.getAuthor() != null) {
                            analyticsParams2.putString("author_name", note4.getAuthor().getName());
                        }
                        analyticsParams2.putString("note_description", note4.getContent());
                        if (note4.getEpisode() != null) {
                            analyticsParams2.putString("deep_link", "https://streaming.example/notes/" + note4.getId() + "?eid=" + note4.getEpisode().getId() + "&t=" + note4.getStartTimecode());
                        } else {
                            analyticsParams2.putString("deep_link", "https://streaming.example/notes/" + note4.getId());
                        }
                    } catch (EventParamException unused2) {
                    }
                    analyticsTracker3.firebaseAnalytics.logEvent("note_popup_shared", bundle2);
                    analyticsTracker3.cloudTracker.core.logEvent("note_shared", analyticsParams2, null);
                    // Built the same way as in action 1: a messageId of -1 gives the plain note
                    // link, and any other value gives the link with eid and t.
                    String shareUrl2 = activity.getMessageId() == -1 ? UrlUtil.appendId(note3.getId(), "https://streaming.example/notes/") : "https://streaming.example/notes/" + note3.getId() + "?eid=" + (note3.getEpisode() != null ? Integer.valueOf(note3.getEpisode().getId()) : null) + "&t=" + note3.getStartTimecode();
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    String string;
                    // The share text template follows the same messageId test. The plain form has
                    // the author name and link, and the other form also inserts the episode title.
                    // A missing author or episode passes null into the format arguments.
                    if (activity.getMessageId() == -1) {
                        Author author = note3.getAuthor();
                        string = activity.getString(R.string.share_note_content, author != null ? author.getName() : null, shareUrl2);
                    } else {
                        Author author2 = note3.getAuthor();
                        String name = author2 != null ? author2.getName() : null;
                        Note.Episode episode = note3.getEpisode();
                        string = activity.getString(R.string.share_note_with_episode_title_content, name, episode != null ? episode.getTitle() : null, shareUrl2);
                    }
                    intent4.putExtra("android.intent.extra.TEXT", string);
                    // Wrapping the intent in a chooser makes the system show the app picker every
                    // time, with an empty title. Request code 15 returns control to the activity
                    // afterwards.
                    activity.startActivityForResult(Intent.createChooser(intent4, ""), 15);
                    return;
                }
                return;
            case 10:
                // Actions 10 and 11 both do nothing but open the login page.
                activity.openLoginPage();
                return;
            case 11:
                activity.openLoginPage();
                return;
            case 12:
                // Action 12 opens the home screen on the user playlist tab. The content tab is
                // named by UserNotesFragment's simple class name, so the receiver has to compare
                // it with that same name, and sub-tab 1 is selected.
                String simpleName = UserNotesFragment.class.getSimpleName();
                Intent intent5 = new Intent(activity, (Class<?>) HomeActivity.class);
                intent5.putExtra("keyBottomNav", R.id.nav_user_playlist);
                intent5.putExtra("KeyContentTab", simpleName);
                intent5.putExtra("KeyContentSubTab", 1);
                activity.startActivity(intent5);
                return;
            case 13:
                // Action 13 plays the video from the note's timecode, after checking whether the
                // episode may be played. The activity's note is read without a null check.
                AnalyticsTracker analyticsTracker4 = AnalyticsTracker.getInstance(activity);
                Note note5 = activity.note;
                AnalyticsParams analyticsParams3 = new AnalyticsParams();
                // Unlike actions 7 and 9, this Bundle also carries video_id and video_title when
                // the note has an episode.
                Bundle bundle3 = new Bundle();
                bundle3.putInt("note_id", note5.getId());
                if (note5.getEpisode() != null) {
                    bundle3.putInt("video_id", note5.getEpisode().getId());
                    bundle3.putString("video_title", note5.getEpisode().getTitle());
                }
                try {
                    if (false) {
                        throw (EventParamException) null;
                    }
                    if (note5.getEpisode() != null) {
                        analyticsParams3.putString("video_title_zh_tw", note5.getEpisode().getTitle());
                        analyticsParams3.putInt(note5.getEpisode().getId(), "video_id");
                        analyticsParams3.putString("video_cover_image", note5.getEpisode().getCover());
                    }
                    if (note5.getAuthor() != null) {
                        analyticsParams3.putString("author_name", note5.getAuthor().getName());
                    }
                    analyticsParams3.putString("note_description", note5.getContent());
                    if (note5.getEpisode() != null) {
                        analyticsParams3.putString("deep_link", "https://streaming.example/notes/" + note5.getId() + "?eid=" + note5.getEpisode().getId() + "&t=" + note5.getStartTimecode());
                    } else {
                        analyticsParams3.putString("deep_link", "https://streaming.example/notes/" + note5.getId());
                    }
                } catch (EventParamException unused3) {
                }
                analyticsTracker4.firebaseAnalytics.logEvent("note_popup_timecode_clicked", bundle3);
                analyticsTracker4.cloudTracker.core.logEvent("note_timecode_clicked", analyticsParams3, null);
                GetEpisodeResponse getEpisodeResponse3 = activity.episode;
                // Playback goes straight ahead when canPlay is exactly TRUE. A null episode, or
                // canPlay null or false, moves on to the payment-limit checks.
                if (getEpisodeResponse3 != null ? !Intrinsics.areEqual(getEpisodeResponse3.getCanPlay(), Boolean.TRUE) : true) {
                    GetEpisodeResponse getEpisodeResponse4 = activity.episode;
                    // A limit equal to the FREE, SVOD_ONLY or SVOD_TVOD post value falls through
                    // to playVideo, the same as a playable episode.
                    if (!Intrinsics.areEqual(getEpisodeResponse4 != null ? getEpisodeResponse4.getPaymentLimit() : null, PaymentLimit.FREE.getPostValue())) {
                        GetEpisodeResponse getEpisodeResponse5 = activity.episode;
                        if (!Intrinsics.areEqual(getEpisodeResponse5 != null ? getEpisodeResponse5.getPaymentLimit() : null, PaymentLimit.SVOD_ONLY.getPostValue())) {
                            GetEpisodeResponse getEpisodeResponse6 = activity.episode;
                            if (!Intrinsics.areEqual(getEpisodeResponse6 != null ? getEpisodeResponse6.getPaymentLimit() : null, PaymentLimit.SVOD_TVOD.getPostValue())) {
                                GetEpisodeResponse getEpisodeResponse7 = activity.episode;
                                String paymentLimit = getEpisodeResponse7 != null ? getEpisodeResponse7.getPaymentLimit() : null;
                                Integer limitMessageRes;
                                // TVOD_ONLY and VVOD_ONLY each pick their own limit message. Any
                                // other limit value leaves limitMessageRes null.
                                if (Intrinsics.areEqual(paymentLimit, PaymentLimit.TVOD_ONLY.getPostValue())) {
                                    limitMessageRes = R.string.note_play_limit_for_tvod;
                                } else {
                                    limitMessageRes = Intrinsics.areEqual(paymentLimit, PaymentLimit.VVOD_ONLY.getPostValue())
                                            ? Integer.valueOf(R.string.note_play_limit_for_vvod)
                                            : null;
                                }
                                // The confirm dialog offers purchase or back; the purchase side is
                                // handled by DialogClickListener with code 10. A null message id
                                // returns without playing or showing anything.
                                if (limitMessageRes != null) {
                                    int intValue = limitMessageRes.intValue();
                                    ConfirmDialogFragment.newInstance(activity.getString(R.string.define_limited_feature), activity.getString(intValue), activity.getString(R.string.purchase), activity.getString(R.string.back), new DialogClickListener(10, activity)).showDialog(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
                Note note6 = activity.note;
                // A null note passes a null start timecode, the same argument action 17 uses.
                activity.playVideo(note6 != null ? note6.getStartTimecode() : null);
                return;
            case 14:
                // Action 14 logs a reply click, then opens the reply input for a reply to the note
                // itself. The same Bundle and AnalyticsParams layout as action 13 is used.
                AnalyticsTracker analyticsTracker5 = AnalyticsTracker.getInstance(activity);
                Note note7 = activity.note;
                AnalyticsParams analyticsParams4 = new AnalyticsParams();
                Bundle bundle4 = new Bundle();
                bundle4.putInt("note_id", note7.getId());
                if (note7.getEpisode() != null) {
                    bundle4.putInt("video_id", note7.getEpisode().getId());
                    bundle4.putString("video_title", note7.getEpisode().getTitle());
                }
                try {
                    if (false) {
                        throw (EventParamException) null;
                    }
                    if (note7.getEpisode() != null) {
                        analyticsParams4.putString("video_title_zh_tw", note7.getEpisode().getTitle());
                        analyticsParams4.putInt(note7.getEpisode().getId(), "video_id");
                        analyticsParams4.putString("video_cover_image", note7.getEpisode().getCover());
                    }
                    if (note7.getAuthor() != null) {
                        analyticsParams4.putString("author_name", note7.getAuthor().getName());
                    }
                    analyticsParams4.putString("note_description", note7.getContent());
                    if (note7.getEpisode() != null) {
                        analyticsParams4.putString("deep_link", "https://streaming.example/notes/" + note7.getId() + "?eid=" + note7.getEpisode().getId() + "&t=" + note7.getStartTimecode());
                    } else {
                        analyticsParams4.putString("deep_link", "https://streaming.example/notes/" + note7.getId());
                    }
                } catch (EventParamException unused4) {
                }
                analyticsTracker5.firebaseAnalytics.logEvent("note_popup_reply_clicked", bundle4);
                analyticsTracker5.cloudTracker.core.logEvent("note_reply_clicked", analyticsParams4, null);
                if (activity.presenter.dataSource.isLoggedIn()) {
                    NoteDetailBinding noteDetailBinding2 = activity.binding;
                    if (noteDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Setting reply_hint is what marks the input as a plain note reply; action 15
                    // reads this hint back to decide which request to send.
                    noteDetailBinding2.replyInput.setHint(activity.getString(R.string.reply_hint));
                    // A null argument means the reply has no target reply.
                    activity.showReplyInput(null);
                    return;
                }
                activity.openLoginPage();
                return;
            case 15:
                // Action 15 submits the reply input. The sent event is logged only when the
                // episode is loaded, with video fields added through BundleUtil.
                GetEpisodeResponse getEpisodeResponse8 = activity.episode;
                if (getEpisodeResponse8 != null) {
                    AnalyticsTracker analyticsTracker6 = AnalyticsTracker.getInstance(activity);
                    int noteId2 = activity.getNoteId();
                    String titleZhTw = getEpisodeResponse8.getTitleZhTw();
                    Integer id2 = getEpisodeResponse8.getId();
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("note_id", noteId2);
                    BundleUtil.putVideoInfo(id2, bundle5, "video_id", "video_title", titleZhTw);
                    analyticsTracker6.firebaseAnalytics.logEvent("note_popup_input_message_sended", bundle5);
                }
                NoteDetailBinding noteDetailBinding3 = activity.binding;
                if (noteDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every web URL in the input is collected with the platform's WEB_URL pattern, but
                // only the first goes into a request. Text with two links sends the first one, and
                // text with none sends null, because getOrNull returns null for a missing index.
                String inputText = String.valueOf(noteDetailBinding3.replyInput.getText());
                ArrayList arrayList = new ArrayList();
                Matcher matcher = Patterns.WEB_URL.matcher(inputText);
                while (matcher.find()) {
                    arrayList.add(matcher.group());
                }
                String[] urls = (String[]) arrayList.toArray(new String[0]);
                NoteDetailBinding noteDetailBinding4 = activity.binding;
                if (noteDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The current hint of the input tells whether a reply is added or modified, and to what.
                CharSequence hint = noteDetailBinding4.replyInput.getHint();
                // The four hint checks run in a fixed order: plain reply, reply to a target,
                // modify, and modify a reply to a target. The first one that matches wins, so a
                // hint containing more than one of these texts is handled by the earliest.
                String string2 = activity.getString(R.string.reply_hint);
                if (StringUtils.contains(hint, string2, false)) {
                    Note note8 = activity.note;
                    // A plain reply needs the note; the request carries the content, the note id,
                    // no target id, and the first URL.
                    if (note8 != null) {
                        int id3 = note8.getId();
                        NoteListPresenter noteListPresenter4 = activity.presenter;
                        NoteDetailBinding noteDetailBinding5 = activity.binding;
                        if (noteDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String content = String.valueOf(noteDetailBinding5.replyInput.getText());
                        String firstUrl = ArraysKt.getOrNull(urls, 0);
                        AppDataSource apiHolder22 = noteListPresenter4.dataSource;
                        Observable addRequest = apiHolder22.api.addNoteReply(new AddNoteReplyRequest(content, Integer.valueOf(id3), null, firstUrl)).observeOn(SchedulerProvider.mainThread());
                        ReplyAddObserver replyAddObserver = new ReplyAddObserver(noteListPresenter4);
                        addRequest.subscribe(replyAddObserver);
                        CompositeDisposable disposableHolder = noteListPresenter4.disposables;
                        disposableHolder.add(replyAddObserver);
                    }
                } else {
                    NoteDetailBinding noteDetailBinding6 = activity.binding;
                    if (noteDetailBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence hint2 = noteDetailBinding6.replyInput.getHint();
                    // The target hint is formatted with an empty name, so only the fixed part of
                    // the template is matched, whichever user name the shown hint contains.
                    String string3 = activity.getString(R.string.reply_to_target_hint, "");
                    if (StringUtils.contains(hint2, string3, false)) {
                        Note note9 = activity.note;
                        if (note9 != null) {
                            int id4 = note9.getId();
                            Number number = activity.replyTargetId;
                            // Without a replyTargetId no request is sent, even though the hint
                            // asked for a targeted reply.
                            if (number != null) {
                                int intValue2 = number.intValue();
                                NoteListPresenter noteListPresenter5 = activity.presenter;
                                NoteDetailBinding noteDetailBinding7 = activity.binding;
                                if (noteDetailBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String content2 = String.valueOf(noteDetailBinding7.replyInput.getText());
                                String firstUrl2 = ArraysKt.getOrNull(urls, 0);
                                AppDataSource apiHolder23 = noteListPresenter5.dataSource;
                                Observable addRequest2 = apiHolder23.api.addNoteReply(new AddNoteReplyRequest(content2, Integer.valueOf(id4), Integer.valueOf(intValue2), firstUrl2)).observeOn(SchedulerProvider.mainThread());
                                // This observer is given the target id, unlike the plain
                                // ReplyAddObserver, so the response can be tied to the reply being
                                // answered.
                                ReplyAddWithIdObserver replyAddWithIdObserver = new ReplyAddWithIdObserver(noteListPresenter5, intValue2);
                                addRequest2.subscribe(replyAddWithIdObserver);
                                CompositeDisposable disposableHolder2 = noteListPresenter5.disposables;
                                disposableHolder2.add(replyAddWithIdObserver);
                            }
                        }
                    } else {
                        NoteDetailBinding noteDetailBinding8 = activity.binding;
                        if (noteDetailBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence hint3 = noteDetailBinding8.replyInput.getHint();
                        String string4 = activity.getString(R.string.reply_modify_hint);
                        if (StringUtils.contains(hint3, string4, false)) {
                            // A modify needs modifyReplyId. The request holds the new content,
                            // that id and the first URL, but not the note id.
                            Number number2 = activity.modifyReplyId;
                            if (number2 != null) {
                                int intValue3 = number2.intValue();
                                NoteListPresenter noteListPresenter6 = activity.presenter;
                                NoteDetailBinding noteDetailBinding9 = activity.binding;
                                if (noteDetailBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String content3 = String.valueOf(noteDetailBinding9.replyInput.getText());
                                String firstUrl3 = ArraysKt.getOrNull(urls, 0);
                                AppDataSource apiHolder24 = noteListPresenter6.dataSource;
                                Observable modifyRequest = apiHolder24.api.modifyNoteReply(new ModifyNoteReplyRequest(content3, Integer.valueOf(intValue3), firstUrl3)).observeOn(SchedulerProvider.mainThread());
                                ReplyModifyObserver replyModifyObserver = new ReplyModifyObserver(noteListPresenter6);
                                modifyRequest.subscribe(replyModifyObserver);
                                CompositeDisposable disposableHolder3 = noteListPresenter6.disposables;
                                disposableHolder3.add(replyModifyObserver);
                            }
                        } else {
                            NoteDetailBinding noteDetailBinding10 = activity.binding;
                            if (noteDetailBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CharSequence hint4 = noteDetailBinding10.replyInput.getHint();
                            String string5 = activity.getString(R.string.reply_to_target_modify_hint);
                            // The targeted-modify path needs both ids: modifyReplyId goes into the
                            // request and replyTargetId goes to the observer. A missing either one
                            // sends nothing.
                            if (StringUtils.contains(hint4, string5, false)) {
                                Number number3 = activity.modifyReplyId;
                                if (number3 != null) {
                                    int intValue4 = number3.intValue();
                                    Number number4 = activity.replyTargetId;
                                    if (number4 != null) {
                                        int intValue5 = number4.intValue();
                                        NoteListPresenter noteListPresenter7 = activity.presenter;
                                        NoteDetailBinding noteDetailBinding11 = activity.binding;
                                        if (noteDetailBinding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String content4 = String.valueOf(noteDetailBinding11.replyInput.getText());
                                        String firstUrl4 = ArraysKt.getOrNull(urls, 0);
                                        AppDataSource apiHolder25 = noteListPresenter7.dataSource;
                                        Observable modifyRequest2 = apiHolder25.api.modifyNoteReply(new ModifyNoteReplyRequest(content4, Integer.valueOf(intValue4), firstUrl4)).observeOn(SchedulerProvider.mainThread());
                                        ReplyModifyWithIdObserver replyModifyWithIdObserver = new ReplyModifyWithIdObserver(noteListPresenter7, intValue5);
                                        modifyRequest2.subscribe(replyModifyWithIdObserver);
                                        CompositeDisposable disposableHolder4 = noteListPresenter7.disposables;
                                        disposableHolder4.add(replyModifyWithIdObserver);
                                    }
                                }
                            }
                        }
                    }
                }
                // The reply target is cleared whichever path ran, or none, so the next reply does
                // not reuse it. modifyReplyId is left as it was.
                activity.replyTargetId = null;
                Object systemService = activity.getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // HintRunnable gets action code 17 and the input method manager, and runs 200 ms
                // later on a Handler for the current thread's looper, after the requests above
                // have been started.
                new Handler().postDelayed(new HintRunnable(activity, 17, inputMethodManager), 200L);
                return;
            case 16:
                // Action 16 logs a title click, then opens the episode's detail screen. Nothing
                // happens before the episode has loaded.
                if (activity.episode != null) {
                    AnalyticsTracker analyticsTracker7 = AnalyticsTracker.getInstance(activity);
                    Note note10 = activity.note;
                    AnalyticsParams analyticsParams5 = new AnalyticsParams();
                    Bundle bundle6 = new Bundle();
                    bundle6.putInt("note_id", note10.getId());
                    if (note10.getEpisode() != null) {
                        bundle6.putInt("video_id", note10.getEpisode().getId());
                        bundle6.putString("video_title", note10.getEpisode().getTitle());
                    }
                    try {
                        if (false) {
                            throw (EventParamException) null;
                        }
                        if (note10.getEpisode() != null) {
                            analyticsParams5.putString("video_title_zh_tw", note10.getEpisode().getTitle());
                            analyticsParams5.putInt(note10.getEpisode().getId(), "video_id");
                            analyticsParams5.putString("video_cover_image", note10.getEpisode().getCover());
                        }
                        if (note10.getAuthor() != null) {
                            analyticsParams5.putString("author_name", note10.getAuthor().getName());
                        }
                        analyticsParams5.putString("note_description", note10.getContent());
                        if (note10.getEpisode() != null) {
                            analyticsParams5.putString("deep_link", "https://streaming.example/notes/" + note10.getId() + "?eid=" + note10.getEpisode().getId() + "&t=" + note10.getStartTimecode());
                        } else {
                            analyticsParams5.putString("deep_link", "https://streaming.example/notes/" + note10.getId());
                        }
                    } catch (EventParamException unused5) {
                    }
                    analyticsTracker7.firebaseAnalytics.logEvent("note_popup_video_title_clicked", bundle6);
                    analyticsTracker7.cloudTracker.core.logEvent("note_video_title_clicked", analyticsParams5, null);
                    Intent intent6 = new Intent(activity, (Class<?>) FilmDetailActivity.class);
                    GetEpisodeResponse getEpisodeResponse9 = activity.episode;
                    // The id is put as an Integer extra named episodeId, taken from the already
                    // non-null episode.
                    intent6.putExtra("episodeId", getEpisodeResponse9 != null ? getEpisodeResponse9.getId() : null);
                    activity.startActivity(intent6);
                    // The note screen finishes after starting the detail screen, so going back
                    // from the detail screen does not return here.
                    activity.finish();
                    return;
                }
                return;
            case 17:
                // Action 17 plays the video without a start timecode and needs no episode or
                // payment checks, unlike action 13.
                activity.playVideo(null);
                return;
            default:
                // Any unlisted action code opens manual input for logged-in users once the episode
                // has loaded. Logged-out users go to login, and before the episode loads the click
                // does nothing.
                if (activity.episode != null) {
                    if (activity.presenter.dataSource.isLoggedIn()) {
                        activity.startActivity(new Intent(activity, (Class<?>) ManualInputActivity.class));
                        return;
                    } else {
                        activity.openLoginPage();
                        return;
                    }
                }
                return;
        }
    }
}
