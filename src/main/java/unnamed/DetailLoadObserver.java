/*
 * Delivers the results of several note-detail network calls to NoteDetailActivity, with the kind
 * field choosing which response type is expected and which part of the screen it updates. The
 * presenter is kept as owner and also handed to ApiCallback. Every handling branch checks
 * isViewAttached first and casts the presenter's view to NoteDetailActivity. On success, kinds 0
 * to 6 unwrap the HttpResult payload and update toasts, the reply list, the episode panel, the
 * note body or the options dialog, while other kinds ignore success. Failures and errors go to
 * ApiCallback's handling; kind 7, and for failures any kind outside 0 to 6, also switches off the
 * requested-users display.
 */
package unnamed;

import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import ist.giloo.android.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ist.giloo.android.data.model.bean.Likes;
import ist.giloo.android.data.model.bean.PaymentLimit;
import ist.giloo.android.data.model.bean.RequestedUsers;
import ist.giloo.android.data.model.bean.Status;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.AddNoteSaveResponse;
import ist.giloo.android.data.model.response.GetIsNoteSavedResponse;
import ist.giloo.android.data.model.response.GetIsUserFollowResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyIdResponse;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.data.model.response.RemoveNotesResponse;
import ist.giloo.android.data.model.response.v2.GetEpisodeResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.util.OverlapAvatarView;
import ist.giloo.android.util.TimeCodeButton;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DetailLoadObserver extends ApiCallback {
    /**
     * Picks the branch in every callback: 0 AddNoteSaveResponse, 1 NoteReplyIdResponse, 2
     * GetEpisodeResponse, 3 Note, 4 GetIsNoteSavedResponse, 5 GetIsUserFollowResponse, 6
     * RemoveNotesResponse. A non-null payload of another type makes the cast in onSuccess throw
     * ClassCastException.
     */
    public final int kind;
    /**
     * Same presenter that is given to the base class; every branch casts its view to
     * NoteDetailActivity, so while attached that view must be that activity.
     */
    public final NoteListPresenter owner;

    public DetailLoadObserver(NoteListPresenter noteListPresenter, int kind) {
        super(noteListPresenter);
        this.kind = kind;
        this.owner = noteListPresenter;
    }

    /**
     * Kinds 0 to 6 only forward to ApiCallback's failure handling, and only while the view is
     * attached, so a failure that arrives after detach is dropped without any message.
     */
    @Override // unnamed.ApiCallback
    public final void onFailure(HttpError error) {
        int i = this.kind;
        final NoteListPresenter noteListPresenter = this.owner;
        switch (i) {
            case 0:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            case 1:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            case 2:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            case 3:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            case 4:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            case 5:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            case 6:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    return;
                }
                return;
            // Any kind outside 0 to 6, such as 7, also turns off the requested-users display after
            // the base handling, again only while attached.
            default:
                if (noteListPresenter.isViewAttached()) {
                    super.onFailure(error);
                    ((NoteDetailActivity) noteListPresenter.view).showRequestedUsers(false);
                    return;
                }
                return;
        }
    }

    /**
     * Unlike onFailure, only kind 7 is gated on attachment; every other kind forwards the
     * throwable to ApiCallback even when the view has been detached.
     */
    @Override // unnamed.ApiCallback
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 7:
                NoteListPresenter noteListPresenter = this.owner;
                if (noteListPresenter.isViewAttached()) {
                    super.onError(th);
                    ((NoteDetailActivity) noteListPresenter.view).showRequestedUsers(false);
                    return;
                }
                return;
            default:
                super.onError(th);
                return;
        }
    }

    /**
     * Each branch has the same shape: return if the view is detached, unwrap the payload (a null
     * httpResult counts as a null payload), and return without touching the screen if that payload
     * is null. Kinds outside 0 to 6 fall to the default and do nothing.
     */
    @Override // unnamed.ApiCallback
    public final void onSuccess(HttpResult httpResult) {
        // The whole switch sits inside the try so that any throwable from the branches, including
        // a checked ParseException from the episode dates, leaves through sneakyThrow unchanged.
        try {
            Object match;
            int i = this.kind;
            NoteListPresenter noteListPresenter = this.owner;
            switch (i) {
                case 0:
                    if (noteListPresenter.isViewAttached()) {
                        NoteView noteView = (NoteView) noteListPresenter.view;
                        AddNoteSaveResponse addNoteSaveResponse = httpResult != null ? (AddNoteSaveResponse) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity = (NoteDetailActivity) noteView;
                        if (addNoteSaveResponse != null) {
                            // The toast is anchored on the activity's content root and is given 62
                            // dp converted to pixels and a NoteDetailClickListener built on the
                            // activity; requireNonNull throws if the root view or the string is
                            // missing.
                            new ToastDialog(noteDetailActivity, Objects.requireNonNull(noteDetailActivity.findViewById(android.R.id.content)), Objects.requireNonNull(noteDetailActivity.getString(R.string.note_save_removed)), Integer.valueOf(DensityUtil.dpToPx(62.0f)), new NoteDetailClickListener(noteDetailActivity, 12)).show();
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    if (noteListPresenter.isViewAttached()) {
                        NoteView noteView2 = (NoteView) noteListPresenter.view;
                        NoteReplyIdResponse noteReplyIdResponse = httpResult != null ? (NoteReplyIdResponse) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity2 = (NoteDetailActivity) noteView2;
                        if (noteReplyIdResponse != null) {
                            // This looks up the removed reply by id in the adapter's current list.
                            // It compares with Intrinsics.areEqual rather than reference identity.
                            Iterable iterable = noteDetailActivity2.getReplyAdapter().items;
                            // The loop stops at the first reply whose id equals the response id,
                            // so with duplicate ids only the earliest one is removed; with no
                            // match, match stays null.
                            Iterator it = iterable.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    match = null;
                                    break;
                                }
                                Object next = it.next();
                                if (Intrinsics.areEqual(((NoteReplyResponse) next).getId(), noteReplyIdResponse.getId())) {
                                    match = next;
                                    break;
                                }
                            }
                            NoteReplyResponse noteReplyResponse = (NoteReplyResponse) match;
                            // The index is taken before removal so that notifyItemRemoved gets the
                            // row's old position. For example, a match at index 3 of 5 reports
                            // position 3 and leaves 4 items; after removal, indexOf would give -1.
                            int indexOf = noteDetailActivity2.getReplyAdapter().items.indexOf(noteReplyResponse);
                            // With no match, nothing is removed or notified, and the -1 from
                            // indexOf is never used.
                            if (noteReplyResponse != null) {
                                noteDetailActivity2.getReplyAdapter().items.remove(noteReplyResponse);
                                noteDetailActivity2.getReplyAdapter().notifyItemRemoved(indexOf);
                            }
                            // This is posted 200 ms later on the calling thread's looper whether
                            // or not a reply was found, so NoteDetailAction may receive null.
                            new Handler().postDelayed(new NoteDetailAction(noteDetailActivity2, noteReplyResponse, 1), 200L);
                            return;
                        }
                        return;
                    }
                    return;
                case 2:
                    if (noteListPresenter.isViewAttached()) {
                        ((NoteDetailActivity) noteListPresenter.view).hideLoading();
                        NoteView noteView3 = (NoteView) noteListPresenter.view;
                        GetEpisodeResponse getEpisodeResponse = httpResult != null ? (GetEpisodeResponse) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity3 = (NoteDetailActivity) noteView3;
                        if (getEpisodeResponse != null) {
                            noteDetailActivity3.episode = getEpisodeResponse;
                            // The start timecode holder is read only at the end, to decide whether
                            // playback starts on its own.
                            LazyField lazyField = noteDetailActivity3.startTimecode;
                            String allowCountries = getEpisodeResponse.getAllowCountries();
                            boolean contains;
                            // contains is true only when allowCountries is present and one of its
                            // comma-separated entries equals the user's country code, for example
                            // "JP,TW" with code "TW". A missing list counts as out of region,
                            // which drives the unavailable views below.
                            if (allowCountries != null) {
                                List countries = StringUtils.split(allowCountries, new String[]{","}, 0, 6);
                                ApiClient preferenceStore = noteDetailActivity3.presenter.dataSource.apiClient;
                                // Reads the user's country code synchronously
                                String countryCode = (String) CoroutineLauncher.runBlocking(Dispatchers.getIO(), new CountryCodeQuery(preferenceStore, null, 2));
                                contains = countries.contains(countryCode);
                            } else {
                                contains = false;
                            }
                            RequestBuilder requestBuilderM = Glide.with(noteDetailActivity3.getApplicationContext()).load(getEpisodeResponse.getCoverUrl());
                            // sizeMultiplier(0.5f) makes Glide load the cover at half the size of
                            // the target view.
                            requestBuilderM.sizeMultiplier(0.5f);
                            requestBuilderM.into(noteDetailActivity3.binding.imageCover);
                            noteDetailActivity3.binding.textTitle.setText(getEpisodeResponse.getTitle());
                            // Visibility codes are View.VISIBLE (0) and View.GONE (8); the free
                            // label shows only when paymentLimit equals the FREE post value.
                            noteDetailActivity3.binding.labelFree.setVisibility(!Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.FREE.getPostValue()) ? 8 : 0);
                            AppCompatTextView appCompatTextView = noteDetailActivity3.binding.textStatusMessage;
                            // The message shows for COMING_SOON, EXPIRED or an out-of-region
                            // episode. Its text checks region first, then EXPIRED, then
                            // COMING_SOON, so an expired episode outside the region reads
                            // episode_not_in_region. The episode_unavailable fallback is only
                            // reached while the view is hidden.
                            appCompatTextView.setVisibility(Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.COMING_SOON.getPostValue()) || Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.EXPIRED.getPostValue()) || !contains ? 0 : 8);
                            appCompatTextView.setText(!contains ? noteDetailActivity3.getString(R.string.episode_not_in_region) : Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.EXPIRED.getPostValue()) ? noteDetailActivity3.getString(R.string.episode_expired) : Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.COMING_SOON.getPostValue()) ? noteDetailActivity3.getString(R.string.episode_coming_soon) : noteDetailActivity3.getString(R.string.episode_unavailable));
                            View groupStatus = noteDetailActivity3.binding.groupStatus;
                            // groupStatus shows only for NORMAL or EXPIRE_SOON, regardless of
                            // region.
                            groupStatus.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.NORMAL.getPostValue()) || Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.EXPIRE_SOON.getPostValue())) ? 0 : 8);
                            // Each payment badge is gone when canPlay is exactly TRUE; otherwise
                            // it shows for its own paymentLimit, and a null canPlay counts as not
                            // playable. The SVOD badge covers both SVOD_TVOD and SVOD_ONLY.
                            View view = noteDetailActivity3.binding.imageTvod;
                            view.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) || !Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.TVOD_ONLY.getPostValue())) ? 8 : 0);
                            View view2 = noteDetailActivity3.binding.imageRvod;
                            view2.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) || !Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.ROLE_ONLY.getPostValue())) ? 8 : 0);
                            View view3 = noteDetailActivity3.binding.imageVvod;
                            view3.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) || !Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.VVOD_ONLY.getPostValue())) ? 8 : 0);
                            View view4 = noteDetailActivity3.binding.imageSvod;
                            view4.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) || (!Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.SVOD_TVOD.getPostValue()) && !Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.SVOD_ONLY.getPostValue()))) ? 8 : 0);
                            View view5 = noteDetailActivity3.binding.imageFree;
                            view5.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) || !Intrinsics.areEqual(getEpisodeResponse.getPaymentLimit(), PaymentLimit.FREE.getPostValue())) ? 8 : 0);
                            View view6 = noteDetailActivity3.binding.layoutRequest;
                            RequestedUsers requestStatus = getEpisodeResponse.getRequestedUsers();
                            // The request layout needs both an unplayable state (NO_VIDEO, EXPIRED
                            // or out of region) and requestedUsers with isRequested exactly FALSE;
                            // a null requestedUsers or a null flag keeps it gone.
                            view6.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.NO_VIDEO.getPostValue()) || Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.EXPIRED.getPostValue()) || !contains) && (requestStatus != null ? Intrinsics.areEqual(requestStatus.isRequested(), Boolean.FALSE) : false) ? 0 : 8);
                            // The player shows only when canPlay is TRUE and the region check
                            // passed; the time code button below follows the same rule.
                            noteDetailActivity3.binding.layoutPlayer.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) && contains) ? 0 : 8);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                            // The input pattern treats 'Z' as a literal, so the GMT zone is set by
                            // hand to read the stamps as UTC. The MM/dd output uses the device's
                            // default zone, which can shift the day shown.
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd", Locale.getDefault());
                            TextView textView = noteDetailActivity3.binding.textPeriod;
                            // textPeriod shows only for the two statuses whose branches below fill
                            // its text; any other status sets an empty string.
                            textView.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.COMING_SOON.getPostValue()) || Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.EXPIRE_SOON.getPostValue())) ? 0 : 8);
                            String status = getEpisodeResponse.getStatus();
                            String periodText;
                            if (Intrinsics.areEqual(status, Status.COMING_SOON.getPostValue())) {
                                String licenseStartDate = getEpisodeResponse.getLicenseStartDate();
                                Date startDate;
                                String formattedDate;
                                // A null date passes null as the format argument. A string that
                                // does not match the pattern throws ParseException, which leaves
                                // through sneakyThrow and skips every update after this point,
                                // including avatars, request count and autoplay.
                                if (licenseStartDate != null && (startDate = simpleDateFormat.parse(licenseStartDate)) != null) {
                                    formattedDate = simpleDateFormat2.format(startDate);
                                } else {
                                    formattedDate = null;
                                }
                                periodText = noteDetailActivity3.getString(R.string.episode_available_from, formattedDate);
                            } else if (Intrinsics.areEqual(status, Status.EXPIRE_SOON.getPostValue())) {
                                String licenseEndDate = getEpisodeResponse.getLicenseEndDate();
                                Date endDate;
                                String formattedDate;
                                if (licenseEndDate != null && (endDate = simpleDateFormat.parse(licenseEndDate)) != null) {
                                    formattedDate = simpleDateFormat2.format(endDate);
                                } else {
                                    formattedDate = null;
                                }
                                periodText = noteDetailActivity3.getString(R.string.episode_expires_on, formattedDate);
                            } else {
                                periodText = "";
                            }
                            textView.setText(periodText);
                            View view7 = noteDetailActivity3.binding.layoutUnavailable;
                            // layoutUnavailable uses the same unplayable test as the request
                            // layout, but without the isRequested condition.
                            view7.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.NO_VIDEO.getPostValue()) || Intrinsics.areEqual(getEpisodeResponse.getStatus(), Status.EXPIRED.getPostValue()) || !contains) ? 0 : 8);
                            OverlapAvatarView avatarView = (OverlapAvatarView) noteDetailActivity3.binding.avatarRequestedUsers;
                            RequestedUsers avatarUsers = getEpisodeResponse.getRequestedUsers();
                            List<RequestedUsers.User> users;
                            ArrayList<String> avatarUrls;
                            // A null requestedUsers or a null users list passes null to the avatar
                            // view. Otherwise, null users and null avatar URLs are skipped, so
                            // three users with one missing avatar yield two URLs.
                            if (avatarUsers != null && (users = avatarUsers.getUsers()) != null) {
                                avatarUrls = new ArrayList<>();
                                for (RequestedUsers.User user : users) {
                                    String avatarUrl = user != null ? user.getAvatarUrl() : null;
                                    if (avatarUrl != null) {
                                        avatarUrls.add(avatarUrl);
                                    }
                                }
                            } else {
                                avatarUrls = null;
                            }
                            avatarView.setImgUrlList(avatarUrls);
                            TextView textView2 = noteDetailActivity3.binding.textRequestCount;
                            RequestedUsers requestedUsers = getEpisodeResponse.getRequestedUsers();
                            Integer count;
                            // A missing count counts as 0. Any count above 0, for example 5, fills
                            // requested_count_format, while 0 or a negative count shows
                            // request_first.
                            int requestCount = (requestedUsers != null && (count = requestedUsers.getCount()) != null) ? count : 0;
                            RequestedUsers currentRequestedUsers = getEpisodeResponse.getRequestedUsers();
                            textView2.setText(requestCount > 0 ? noteDetailActivity3.getString(R.string.requested_count_format, currentRequestedUsers != null ? currentRequestedUsers.getCount() : null) : noteDetailActivity3.getString(R.string.request_first));
                            View timeCodeView = noteDetailActivity3.binding.timeCodeButton;
                            timeCodeView.setVisibility((Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) && contains) ? 0 : 8);
                            // Playback starts on its own only when the episode is playable, in
                            // region, and the start timecode is not -1.
                            if (Intrinsics.areEqual(getEpisodeResponse.getCanPlay(), Boolean.TRUE) && contains && ((Number) lazyField.getValue()).intValue() != -1) {
                                noteDetailActivity3.startPlayback(((Number) lazyField.getValue()).intValue());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 3:
                    if (noteListPresenter.isViewAttached()) {
                        ((NoteDetailActivity) noteListPresenter.view).hideLoading();
                        NoteView noteView4 = (NoteView) noteListPresenter.view;
                        Note note = httpResult != null ? (Note) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity4 = (NoteDetailActivity) noteView4;
                        if (note != null) {
                            // The enter_note_page event is logged on every successful note load,
                            // reloads included.
                            Analytics.logEvent(AnalyticsTracker.getInstance(noteDetailActivity4).firebaseAnalytics, "enter_note_page");
                            noteDetailActivity4.note = note;
                            NoteImagesAdapter imagesAdapter = (NoteImagesAdapter) noteDetailActivity4.imagesAdapter.getValue();
                            imagesAdapter.note = note;
                            List<Note.Image> images = note.getImages();
                            // When the note has no image list, the adapter keeps its previous
                            // images, though its note is replaced and refresh still runs. A
                            // present list is copied by toList, so later changes to the note's
                            // list do not reach the adapter.
                            if (images != null) {
                                imagesAdapter.images = CollectionsKt.toList(images);
                            }
                            imagesAdapter.refresh();
                            noteDetailActivity4.showReplyCount(note);
                            Likes likes = note.getLikes();
                            // A missing likes object is replaced by the activity's emptyLikes
                            // value, so showLikes is not handed the note's null.
                            if (likes == null) {
                                likes = (Likes) noteDetailActivity4.emptyLikes.getValue();
                            }
                            noteDetailActivity4.showLikes(likes);
                            TimeCodeButton timeCodeButton = (TimeCodeButton) noteDetailActivity4.binding.timeCodeButton;
                            timeCodeButton.setType(note.getTimeCodeButtonType());
                            timeCodeButton.setStartTimeCode(note.getStartTimecode());
                            timeCodeButton.setTimeCodeThumbnail(note.getTimeCodeThumb());
                            return;
                        }
                        return;
                    }
                    return;
                case 4:
                    if (noteListPresenter.isViewAttached()) {
                        NoteView noteView5 = (NoteView) noteListPresenter.view;
                        GetIsNoteSavedResponse getIsNoteSavedResponse = httpResult != null ? (GetIsNoteSavedResponse) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity5 = (NoteDetailActivity) noteView5;
                        // Only the saved flag of the dialog returned by optionsDialog.getValue()
                        // changes here.
                        if (getIsNoteSavedResponse != null) {
                            ((OptionsDialog) noteDetailActivity5.optionsDialog.getValue()).setSaved(getIsNoteSavedResponse.isSaved());
                            return;
                        }
                        return;
                    }
                    return;
                case 5:
                    if (noteListPresenter.isViewAttached()) {
                        NoteView noteView6 = (NoteView) noteListPresenter.view;
                        GetIsUserFollowResponse getIsUserFollowResponse = httpResult != null ? (GetIsUserFollowResponse) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity6 = (NoteDetailActivity) noteView6;
                        // This follows the same pattern as kind 4, pushing the follow flag
                        // instead.
                        if (getIsUserFollowResponse != null) {
                            ((OptionsDialog) noteDetailActivity6.optionsDialog.getValue()).setFollowed(getIsUserFollowResponse.isFollowed());
                            return;
                        }
                        return;
                    }
                    return;
                case 6:
                    if (noteListPresenter.isViewAttached()) {
                        NoteView noteView7 = (NoteView) noteListPresenter.view;
                        RemoveNotesResponse removeNotesResponse = httpResult != null ? (RemoveNotesResponse) httpResult.getData() : null;
                        NoteDetailActivity noteDetailActivity7 = (NoteDetailActivity) noteView7;
                        if (removeNotesResponse != null) {
                            // Unlike kind 0, this toast shows note_saved and passes null where
                            // kind 0 passes a click listener.
                            new ToastDialog(noteDetailActivity7, Objects.requireNonNull(noteDetailActivity7.findViewById(android.R.id.content)), Objects.requireNonNull(noteDetailActivity7.getString(R.string.note_saved)), Integer.valueOf(DensityUtil.dpToPx(62.0f)), null).show();
                            return;
                        }
                        return;
                    }
                    return;
                // Kind 7 and any unknown kind ignore a successful result.
                default:
                    return;
            }
        } catch (Throwable throwable) {
            // Nothing is handled here; the throwable propagates as is, and any UI updates made
            // before it stay applied.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is. The method never returns; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
