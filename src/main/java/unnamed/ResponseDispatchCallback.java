/*
 * Routes the outcome of one request to one of five screens, chosen by mode: three note lists (0 to
 * 2), the notification list (3), and the video player (any other value). The owner is cast to the
 * presenter type that the mode expects. Every branch that touches a view does so only while that
 * presenter reports it is attached. The note modes record a positive like answer in the shared
 * like map and refresh the item on failure. The notification mode appends and groups fetched
 * notifications, and the player mode either asks for confirmation or starts playback.
 */
package unnamed;


import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import ist.giloo.android.data.model.response.GetIsNoteLikeResponse;
import ist.giloo.android.data.model.response.GetUserNotificationsResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.IsOtherDevicePlayingResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ResponseDispatchCallback extends ApiCallback {
    /**
     * A note id in modes 0 to 2, used as the like map key and for item refreshes. In mode 3 a
     * value of 1 triggers a follow-up notifications fetch. In the player mode it is the id passed
     * to startPlayback and ConfirmAction.
     */
    public final int itemId1;
    public final int mode;
    public final BasePresenter owner;

    /**
     * Modes 0 to 2 refresh the item before the base handling runs. Mode 3 runs the base handling
     * first, then ends the refresh and hides the no-network layout. A detached presenter drops the
     * failure in every mode.
     */
    @Override
    public final void onFailure(HttpError e) {
        switch (this.mode) {
            case 0: {
                // Throws ClassCastException if the owner is not the presenter type this mode
                // expects.
                BasePresenter p = (NoteListPresenter) this.owner;
                if (p.isAttached()) {
                    ((NoteListFragment) (NoteListView) p.activityRef).updateNote(this.itemId1);
                    super.onFailure(e);
                }
                return;
            }
            case 1: {
                BasePresenter p2 = (NotesPresenter) this.owner;
                if (p2.isAttached()) {
                    ((UserNotesFragment) (NoteActionListener) p2.activityRef).updateLikeState(this.itemId1);
                    super.onFailure(e);
                }
                return;
            }
            case 2: {
                BasePresenter p3 = (FilmNotesPresenter) this.owner;
                if (p3.isAttached()) {
                    ((FilmDetailNotesFragment) (DisposableCallback) p3.activityRef).refreshItem(this.itemId1);
                    super.onFailure(e);
                }
                return;
            }
            case 3: {
                BasePresenter p4 = (TaskHolder) this.owner;
                if (p4.isAttached()) {
                    super.onFailure(e);
                    ((NotificationFragment) (LegacyCallback) p4.activityRef).stopRefreshing();
                    ((NotificationFragment) (LegacyCallback) p4.activityRef).showNoNetworkLayout(false);
                }
                return;
            }
            default: {
                BasePresenter p5 = (PlayerAdapter) this.owner;
                if (p5.isAttached()) {
                    ((VideoPlayerFragment) (FullscreenListener) p5.activityRef).hideUi();
                    super.onFailure(e);
                }
                return;
            }
        }
    }

    /**
     * The three note modes share identical logic and differ only in the presenter type they cast
     * to.
     */
    @Override
    public final void onSuccess(HttpResult result) {
        switch (this.mode) {
            case 0: {
                BasePresenter p = (NoteListPresenter) this.owner;
                if (p.isAttached()) {
                    boolean liked = false;
                    if (result != null) {
                        GetIsNoteLikeResponse response = (GetIsNoteLikeResponse) result.getData();
                        if (response != null) {
                            // Only an explicit TRUE sets liked; a missing result, data or flag
                            // leaves it false and the map unchanged.
                            liked = Intrinsics.areEqual(response.isLiked(), Boolean.TRUE);
                        }
                    }
                    if (liked) {
                        AppDataSource appDataSource = p.dataSource;
                        Map likeMap = appDataSource.getLikeMap();
                        // Adds a LikeState only when the id has none, so repeated positive answers
                        // keep the first entry; the map is then passed back to setLikeMap.
                        if ((LikeState) likeMap.get(this.itemId1) == null) {
                            likeMap.put(this.itemId1, new LikeState());
                        }
                        appDataSource.setLikeMap(likeMap);
                    }
                }
                return;
            }
            case 1: {
                BasePresenter p2 = (NotesPresenter) this.owner;
                if (p2.isAttached()) {
                    boolean liked = false;
                    if (result != null) {
                        GetIsNoteLikeResponse response2 = (GetIsNoteLikeResponse) result.getData();
                        if (response2 != null) {
                            liked = Intrinsics.areEqual(response2.isLiked(), Boolean.TRUE);
                        }
                    }
                    if (liked) {
                        AppDataSource appDataSource2 = p2.dataSource;
                        Map likeMap2 = appDataSource2.getLikeMap();
                        if ((LikeState) likeMap2.get(this.itemId1) == null) {
                            likeMap2.put(this.itemId1, new LikeState());
                        }
                        appDataSource2.setLikeMap(likeMap2);
                    }
                }
                return;
            }
            case 2: {
                BasePresenter p3 = (FilmNotesPresenter) this.owner;
                if (p3.isAttached()) {
                    boolean liked = false;
                    if (result != null) {
                        GetIsNoteLikeResponse response3 = (GetIsNoteLikeResponse) result.getData();
                        if (response3 != null) {
                            liked = Intrinsics.areEqual(response3.isLiked(), Boolean.TRUE);
                        }
                    }
                    if (liked) {
                        AppDataSource appDataSource3 = p3.dataSource;
                        Map likeMap3 = appDataSource3.getLikeMap();
                        if ((LikeState) likeMap3.get(this.itemId1) == null) {
                            likeMap3.put(this.itemId1, new LikeState());
                        }
                        appDataSource3.setLikeMap(likeMap3);
                    }
                }
                return;
            }
            case 3: {
                BasePresenter p = (TaskHolder) this.owner;
                if (p.isAttached()) {
                    // An itemId1 of 1 also starts a fresh notifications fetch on the io scheduler,
                    // delivered on the main thread to a NotificationCallback in mode 1, which is
                    // kept in the presenter's disposables.
                    if (this.itemId1 == 1) {
                        Observable single = p.dataSource.apiHolder.getNotifications()
                                .subscribeOn(SchedulerProvider.io()).map(ResponseMapper.INSTANCE).observeOn(SchedulerProvider.mainThread());
                        NotificationCallback notificationCallback = new NotificationCallback(p, 1);
                        single.subscribe(notificationCallback);
                        p.disposables.add(notificationCallback);
                    }
                    ((NotificationFragment) (LegacyCallback) p.activityRef).stopRefreshing();
                    ((NotificationFragment) (LegacyCallback) p.activityRef).showNoNetworkLayout(false);
                    LegacyCallback notificationsView = (LegacyCallback) p.activityRef;
                    // Mode 3 requires a non-null result, since getData is called on it directly.
                    GetUserNotificationsResponse getUserNotificationsResponse = (GetUserNotificationsResponse) result.getData();
                    NotificationFragment notificationsFragment = (NotificationFragment) notificationsView;
                    // items is the fragment's own list, so each page is appended to what was
                    // already shown, and the adapter is pointed at that same list.
                    ArrayList arrayList = notificationsFragment.items;
                    notificationsFragment.refreshing = Boolean.FALSE;
                    // A missing answer or total keeps the previous count.
                    notificationsFragment.total = getUserNotificationsResponse == null || getUserNotificationsResponse.getTotal() == null
                            ? notificationsFragment.total
                            : getUserNotificationsResponse.getTotal().intValue();
                    // When the response or its data is null, only the total and the refreshing
                    // flag change, and the adapter is not notified.
                    if (getUserNotificationsResponse != null && getUserNotificationsResponse.getData() != null) {
                        arrayList.addAll(getUserNotificationsResponse.getData());
                        NotificationAdapter notificationsAdapter = notificationsFragment.adapter;
                        notificationsAdapter.items = arrayList;
                        // Group the notifications by whether their creation date matches the current date
                        LinkedHashMap groupBy = new LinkedHashMap<>();
                        // The grouping covers the whole accumulated list, not only the new page,
                        // and builds a fresh pattern and formatter for every item.
                        for (Object item : arrayList) {
                            GetUserNotificationsResponse.Data notification = (GetUserNotificationsResponse.Data) item;
                            DateFormatPattern pattern = DateFormatPattern.create("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    Locale.getDefault());
                            // The key is TRUE when the two parsed values are equal and FALSE
                            // otherwise; if both parses return null, areEqual also gives TRUE.
                            Boolean sameDate = Intrinsics.areEqual(DateUtils.parseDate(notification.getCreatedAt(), pattern),
                                    DateUtils.parseDate(format.format(Calendar.getInstance().getTime()), pattern));
                            Object group = groupBy.get(sameDate);
                            if (group == null) {
                                group = new ArrayList<>();
                                groupBy.put(sameDate, group);
                            }
                            ((List) group).add(item);
                        }
                        // Example: if two of five items match, TRUE maps to a list of 2 and
                        // unreadCount is 2; if none match, the TRUE key is absent and the count is
                        // 0.
                        List items2 = (List) groupBy.get(Boolean.TRUE);
                        notificationsAdapter.unreadCount = items2 != null ? items2.size() : 0;
                        // After the notify, the empty-state view becomes GONE (8) when this page
                        // returned any items and VISIBLE (0) when it was empty. The check uses the
                        // new page's size, not the accumulated list.
                        notificationsAdapter.notifyDataSetChanged();
                        ((android.view.View) ((StatusBinding) notificationsFragment.binding.emptyState).primary)
                                .setVisibility(getUserNotificationsResponse.getData().size() > 0 ? 8 : 0);
                    }
                }
                return;
            }
            default: {
                PlayerAdapter p2 = (PlayerAdapter) this.owner;
                if (p2.isAttached()) {
                    ((VideoPlayerFragment) (FullscreenListener) p2.activityRef).hideUi();
                    // A null result or a not-playing answer falls through to refresh and playback;
                    // only a positive answer shows the confirm dialog and returns.
                    if (result != null) {
                        IsOtherDevicePlayingResponse response4 = (IsOtherDevicePlayingResponse) result.getData();
                        if (response4 != null && response4.isPlaying()) {
                            VideoPlayerFragment view4 = (VideoPlayerFragment) (FullscreenListener) p2.activityRef;
                            // The dialog receives a ConfirmAction built from the view and itemId1;
                            // playback is not started on this path.
                            ConfirmDialogFragment.newInstance("", view4.getString(R.string.player_limit_message), view4.getString(R.string.dialog_discard),
                                    view4.getString(R.string.dialog_cancel), new ConfirmAction(view4, this.itemId1, 1))
                                    .show(view4.getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                            return;
                        }
                    }
                    p2.dataSource.refresh();
                    p2.startPlayback(this.itemId1);
                }
                return;
            }
        }
    }

    /**
     * mode must match the owner's concrete type, or the casts in each handler throw. Use
     * NoteListPresenter for 0, NotesPresenter for 1, FilmNotesPresenter for 2, TaskHolder for 3
     * and PlayerAdapter for any other value.
     */
    public ResponseDispatchCallback(BasePresenter owner, int itemId, int mode) {
        super(owner);
        this.mode = mode;
        this.owner = owner;
        this.itemId1 = itemId;
    }

    /**
     * Modes 0 to 2 mirror onFailure. Mode 3 shows the no-network layout for a NoInternetException
     * instead of running the base handling. The player mode forwards to the base class without
     * checking attachment.
     */
    @Override
    public void onError(Throwable e) {
        switch (this.mode) {
            case 0: {
                BasePresenter p = (NoteListPresenter) this.owner;
                if (p.isAttached()) {
                    ((NoteListFragment) (NoteListView) p.activityRef).updateNote(this.itemId1);
                    super.onError(e);
                }
                return;
            }
            case 1: {
                BasePresenter p2 = (NotesPresenter) this.owner;
                if (p2.isAttached()) {
                    ((UserNotesFragment) (NoteActionListener) p2.activityRef).updateLikeState(this.itemId1);
                    super.onError(e);
                }
                return;
            }
            case 2: {
                BasePresenter p3 = (FilmNotesPresenter) this.owner;
                if (p3.isAttached()) {
                    ((FilmDetailNotesFragment) (DisposableCallback) p3.activityRef).refreshItem(this.itemId1);
                    super.onError(e);
                }
                return;
            }
            case 3: {
                BasePresenter p4 = (TaskHolder) this.owner;
                if (p4.isAttached()) {
                    ((NotificationFragment) (LegacyCallback) p4.activityRef).stopRefreshing();
                    // A NoInternetException is handled entirely here and never reaches
                    // super.onError.
                    if (e instanceof NoInternetException) {
                        ((NotificationFragment) (LegacyCallback) p4.activityRef).showNoNetworkLayout(true);
                    } else {
                        super.onError(e);
                    }
                }
                return;
            }
            default:
                super.onError(e);
                return;
        }
    }
}
