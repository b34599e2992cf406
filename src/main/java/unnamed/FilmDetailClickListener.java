/*
 * Handles every clickable control on the film detail screen with one listener type, where the
 * action code given at construction picks the branch that a click runs. Each branch reads the
 * activity's current episode, presenter, bindings and dialogs at click time. Most branches log an
 * analytics event first. They then require a login through the presenter's data source, sending
 * logged-out users to the login screen. The love and watched toggles change the episode locally,
 * send an API call whose observer is registered in the presenter's disposables, and then redraw
 * the count and button state. Other branches start activities, show dialogs or delegate to
 * activity methods.
 */
package unnamed;

import io.reactivex.Observable;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.film_detail.SubscribeIntroActivity;
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity;
import ist.giloo.android.ui.setting.manualInput.ManualInputActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Shared click listener for the film detail screen; the action selects what a click does.
 */
public final class FilmDetailClickListener implements View.OnClickListener {

    /**
     * Fixed per instance. Values 0 to 19 each have their own branch, and any other value falls
     * through to the ratings branch at the end of the switch.
     */
    public final int action;
    /**
     * Read only inside onClick, so each click sees the episode and presenter as they are at that
     * moment, not as they were when the listener was built.
     */
    public final FilmDetailV2Activity activity;

    public FilmDetailClickListener(FilmDetailV2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return, so exactly one action runs per click.
        switch (action) {
            case 0: { // toggle the loved state
                // Does nothing until an episode has been loaded into the activity.
                if (activity.episode != null) {
                    // The event is logged before the login check, so taps from logged-out users
                    // are recorded too.
                    AnalyticsTracker.getInstance(activity.getApplicationContext()).logVideoLoved(EpisodeInfo.fromResponse(activity.episode));
                    activity.binding.loveButton.performHapticFeedback(1, 2);
                    // A null count is read as 0. For example, a count of 41 on an episode that is
                    // not loved becomes 42 once it is loved.
                    int lovedCount = activity.episode.getLovedCount() != null ? activity.episode.getLovedCount() : 0;
                    if (activity.presenter.dataSource.isLoggedIn()) {
                        // isLoved() is unboxed, so it must not return null here.
                        if (activity.episode.isLoved().booleanValue()) {
                            // The episode is changed before the request is sent, so the text and
                            // button below show the new state without waiting for the server.
                            activity.episode.setLovedCount(lovedCount - 1);
                            activity.episode.setLoved(false);
                            FilmDetailPresenter filmDetailPresenter = activity.presenter;
                            int id = activity.episode.getId();
                            // The response is delivered on SchedulerProvider.scheduler(), which is
                            // where the observer runs.
                            Observable apiSingle = filmDetailPresenter.dataSource.api.unloveEpisode(id).observeOn(SchedulerProvider.scheduler());
                            FilmDetailObserver observer = new FilmDetailObserver(filmDetailPresenter, 3);
                            apiSingle.subscribe(observer);
                            // Adding the observer to the presenter's disposables ties the
                            // subscription to the presenter's other subscriptions.
                            filmDetailPresenter.disposables.add(observer);
                        } else {
                            activity.episode.setLovedCount(lovedCount + 1);
                            activity.episode.setLoved(true);
                            FilmDetailPresenter filmDetailPresenter = activity.presenter;
                            int id = activity.episode.getId();
                            Observable apiSingle = filmDetailPresenter.dataSource.api.loveEpisode(id).observeOn(SchedulerProvider.scheduler());
                            EpisodeActionObserver observer = new EpisodeActionObserver(filmDetailPresenter, id, 3);
                            apiSingle.subscribe(observer);
                            filmDetailPresenter.disposables.add(observer);
                        }
                        // Formats with US grouping, so a count of 1234 is shown as "1,234"
                        // whatever the device locale.
                        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                        decimalFormat.applyPattern("#,###");
                        activity.binding.loveCountText.setText(decimalFormat.format(activity.episode.getLovedCount()));
                        // The button's selected state follows the flag that was just toggled.
                        activity.binding.loveButton.setSelected(activity.episode.isLoved().booleanValue());
                        return;
                    }
                    // Logged-out users only get the login screen, and the episode is left
                    // unchanged.
                    activity.openLoginActivity();
                    return;
                }
                return;
            }
            case 1: {
                int i2 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logVideoSaved(EpisodeInfo.fromResponse(activity.episode));
                // When logged in, it resets the note popup, shows it in non-edit mode and starts
                // loading the notes for this episode so that the list can fill in.
                if (activity.presenter.dataSource.isLoggedIn()) {
                    activity.notePopup.prepare(true);
                    NoteViewModel viewModelHolder = activity.notePopup;
                    viewModelHolder.editMode = false;
                    viewModelHolder.dialog.getValue().show();
                    activity.presenter.loadNotes(activity.episode.getId(), 1);
                    return;
                }
                activity.openLoginActivity();
                return;
            }
            case 2: {
                int i3 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                // All of this action's behaviour lives in the activity.
                activity.handleClickAction();
                return;
            }
            // Works like the love toggle, but on the watched count and flag, and uses observer
            // codes 0 and 4 instead of 3.
            case 3: { // toggle the watched state
                if (activity.episode != null) {
                    // Unlike the love toggle, the event carries only the id and title rather than
                    // a full EpisodeInfo.
                    AnalyticsTracker.getInstance(activity.getApplicationContext()).logVideoWatched(activity.episode.getId(), activity.episode.getTitleZhTw());
                    int intValue = activity.episode.getWatchedCount() != null ? activity.episode.getWatchedCount() : 0;
                    if (activity.presenter.dataSource.isLoggedIn()) {
                        if (activity.episode.isWatched().booleanValue()) {
                            activity.episode.setWatchedCount(intValue - 1);
                            activity.episode.setWatched(false);
                            FilmDetailPresenter filmDetailPresenter = activity.presenter;
                            int id = activity.episode.getId();
                            Observable apiSingle = filmDetailPresenter.dataSource.api.unwatchEpisode(id).observeOn(SchedulerProvider.scheduler());
                            FilmDetailObserver observer = new FilmDetailObserver(filmDetailPresenter, 0);
                            apiSingle.subscribe(observer);
                            filmDetailPresenter.disposables.add(observer);
                        } else {
                            activity.episode.setWatchedCount(intValue + 1);
                            activity.episode.setWatched(true);
                            FilmDetailPresenter filmDetailPresenter = activity.presenter;
                            int id = activity.episode.getId();
                            Observable apiSingle = filmDetailPresenter.dataSource.api.watchEpisode(id).observeOn(SchedulerProvider.scheduler());
                            FilmDetailObserver observer = new FilmDetailObserver(filmDetailPresenter, 4);
                            apiSingle.subscribe(observer);
                            filmDetailPresenter.disposables.add(observer);
                        }
                        DecimalFormat decimalFormat2 = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
                        decimalFormat2.applyPattern("#,###");
                        activity.binding.watchedCountText.setText(decimalFormat2.format(activity.episode.getWatchedCount()));
                        activity.binding.watchedButton.setSelected(activity.episode.isWatched().booleanValue());
                        return;
                    }
                    activity.openLoginActivity();
                    return;
                }
                return;
            }
            case 4: {
                int i5 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logVideoTrailerPlay(EpisodeInfo.fromResponse(activity.episode));
                Intent intent = new Intent(activity, ChoiceVideoActivity.class);
                // The video list is cast to Serializable so it can travel as an extra, and a list
                // type that is not Serializable would throw ClassCastException here.
                intent.putExtra("filmVideos", (Serializable) activity.episode.getVideos());
                activity.startActivity(intent);
                return;
            }
            case 5: {
                int i6 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                // Only logged-in users may open manual input.
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginActivity();
                    return;
                } else {
                    activity.startActivity(new Intent(activity, ManualInputActivity.class));
                    return;
                }
            }
            case 6: {
                int i7 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                String titleZhTw = activity.episode.getTitleZhTw();
                Integer id2 = activity.episode.getId();
                // The subscribe event carries the title and the numeric id and is logged before
                // the login check.
                Bundle bundle = UrlUtil.createBundle(tracker, "video_title", titleZhTw);
                bundle.putInt("video_id", id2.intValue());
                tracker.firebaseAnalytics.logEvent("video_subscribe", bundle);
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginActivity();
                    return;
                } else {
                    User user = ((AppDataSource) ((FilmDetailPresenter) activity.presenter).dataSource).getUser();
                    Intent intent2 = new Intent(activity, SubscribeIntroActivity.class);
                    // The intro screen gets showTitle true exactly when the user's
                    // isTrialAvailable value equals 1. For example, 0 or 2 both give false.
                    intent2.putExtra("showTitle", user.isTrialAvailable().intValue() == 1);
                    // Started for a result with request code 103, so the activity's result
                    // handling can tell this return apart from the others.
                    activity.startActivityForResult(intent2, 103);
                    return;
                }
            }
            case 7: {
                if (activity.episode != null) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
                    EpisodeInfo episodeInfo = EpisodeInfo.fromResponse(activity.episode);
                    AnalyticsParams properties = AnalyticsTracker.paramsForVideo(episodeInfo);
                    // Rental clicks are logged through the cloud tracker, with parameters built
                    // from the episode.
                    tracker.cloudTracker.core.logEvent("content_rental", properties, null);
                    if (!activity.presenter.dataSource.isLoggedIn()) {
                        activity.openLoginActivity();
                        return;
                    } else {
                        // Logged-in users get the episode's share link opened by whatever app
                        // handles a VIEW intent, with request code 26 for the result.
                        String shareLink = activity.episode.getShareLink();
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse(shareLink));
                        activity.startActivityForResult(intent3, 26);
                        return;
                    }
                }
                return;
            }
            case 8: {
                int i8 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                Intent intent4 = new Intent("android.intent.action.VIEW");
                // Opens a fixed campaign page, with no login check and no analytics.
                intent4.setData(Uri.parse("https://streaming.example/campaigns/fest23"));
                activity.startActivity(intent4);
                return;
            }
            case 9: {
                int i9 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                // The only effect of this action is to send logged-out users to login.
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginActivity();
                    return;
                }
                return;
            }
            case 10: {
                int i10 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                // Actions 10 and 11 both add the episode to the watchlist.
                activity.addToWatchlist();
                return;
            }
            case 11: {
                int i11 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                activity.addToWatchlist();
                return;
            }
            case 12: {
                int i12 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(activity);
                String titleZhTw2 = activity.episode.getTitleZhTw();
                // Play is logged before playback starts at position 0. Action 17 does the same.
                tracker2.logVideoPlay(activity.episode.getId(), titleZhTw2);
                activity.playVideo(0, false);
                return;
            }
            case 13: {
                int i13 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                // The fragment's simple class name is the tab key, so the receiver has to compare
                // against the same getSimpleName value.
                String simpleName = ProfileEpisodesFragment.class.getSimpleName();
                Intent intent5 = new Intent(activity, HomeActivity.class);
                intent5.putExtra("keyBottomNav", R.id.nav_user_playlist);
                intent5.putExtra("KeyContentTab", simpleName);
                // Actions 13 and 14 differ only in the sub-tab, 1 here and 2 below.
                intent5.putExtra("KeyContentSubTab", 1);
                activity.startActivity(intent5);
                return;
            }
            case 14: {
                int i14 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                String simpleName2 = ProfileEpisodesFragment.class.getSimpleName();
                Intent intent6 = new Intent(activity, HomeActivity.class);
                intent6.putExtra("keyBottomNav", R.id.nav_user_playlist);
                intent6.putExtra("KeyContentTab", simpleName2);
                intent6.putExtra("KeyContentSubTab", 2);
                activity.startActivity(intent6);
                return;
            }
            case 15: {
                int i15 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                // Behaves as if the system back key were pressed.
                activity.onBackPressed();
                return;
            }
            case 16: {
                int i16 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                activity.showAboutDialog();
                return;
            }
            case 17: {
                int i17 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker tracker3 = AnalyticsTracker.getInstance(activity);
                String titleZhTw3 = activity.episode.getTitleZhTw();
                tracker3.logVideoPlay(activity.episode.getId(), titleZhTw3);
                activity.playVideo(0, false);
                return;
            }
            case 18: { // download, or manage an existing offline copy
                int i18 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker tracker4 = AnalyticsTracker.getInstance(activity.getApplicationContext());
                String titleZhTw4 = activity.episode.getTitleZhTw();
                Integer id3 = activity.episode.getId();
                Bundle bundle2 = UrlUtil.createBundle(tracker4, "video_title", titleZhTw4);
                bundle2.putInt("video_id", id3.intValue());
                tracker4.firebaseAnalytics.logEvent("video_download", bundle2);
                // The download event is logged even when the user is not logged in.
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginActivity();
                    return;
                }
                // Offline items are looked up by the episode's positive video id. When none
                // exists, the same dialog is shown as for states that are not listed below.
                OfflineItem offlineItem = activity.presenter.getOfflineItem(activity.episode.getPositiveVideoId());
                if (offlineItem == null) {
                    activity.showSortDialog();
                    return;
                }
                // Suspended and Downloading share one dialog. Downloaded gets a three-button
                // dialog. Any other state falls back to the sort dialog.
                switch (offlineItem.state) {
                    case Suspended:
                    case Downloading: {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                        String string = activity.getString(R.string.download_delete_message);
                        AlertDialogBuilder.Params alertParams = alertDialogBuilder.params;
                        alertParams.title = string;
                        // Discard runs DialogClickAction code 3 on the activity, and cancel only
                        // dismisses the dialog.
                        alertDialogBuilder.setPositiveButton(activity.getString(R.string.dialog_discard), new DialogClickAction(activity, 3));
                        alertDialogBuilder.setNegativeButton(activity.getString(R.string.dialog_cancel), new DialogDismissAction(9));
                        alertDialogBuilder.create().show();
                        return;
                    }
                    case Downloaded: {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(activity);
                        // The positive button runs code 0, the neutral button set below runs code
                        // 1, and the negative button cancels.
                        alertDialogBuilder2.setPositiveButton(activity.getString(R.string.download_delete_confirm), new DialogClickAction(activity, 0));
                        alertDialogBuilder2.setNegativeButton(activity.getString(R.string.dialog_cancel), new DialogDismissAction(7));
                        String string2 = activity.getString(R.string.download_delete_title);
                        DialogClickAction dialogClickAction = new DialogClickAction(activity, 1);
                        AlertDialogBuilder.Params alertParams2 = alertDialogBuilder2.params;
                        alertParams2.neutralButtonText = string2;
                        alertParams2.neutralButtonListener = dialogClickAction;
                        alertDialogBuilder2.create().show();
                        return;
                    }
                    default:
                        activity.showSortDialog();
                        return;
                }
            }
            case 19: {
                BottomSheetDialogController sortDialog = activity.sortDialog;
                // The activity's current sort mode is copied into the dialog and then into its
                // adapter. The adapter is refreshed before the dialog is shown, so the list marks
                // the selection that is in effect now.
                sortDialog.sortOption = activity.sortMode;
                // The adapter and the dialog are built lazily, on the first call to getValue.
                ItemAdapter sortAdapter = (ItemAdapter) sortDialog.adapterLazy.getValue();
                sortAdapter.sortOption = sortDialog.sortOption;
                sortAdapter.refresh();
                ((LoadingDialog2) activity.sortDialog.dialogLazy.getValue()).show();
                return;
            }
            default: {
                int i19 = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
                AnalyticsTracker tracker5 = AnalyticsTracker.getInstance(activity.getApplicationContext());
                String titleZhTw5 = activity.episode.getTitleZhTw();
                Integer id4 = activity.episode.getId();
                Bundle bundle3 = UrlUtil.createBundle(tracker5, "video_title", titleZhTw5);
                bundle3.putInt("video_id", id4.intValue());
                // The ratings event is logged before the login check.
                tracker5.firebaseAnalytics.logEvent("video_ratings", bundle3);
                if (activity.presenter.dataSource.isLoggedIn()) {
                    // The binding is built for the current episode with the activity as its
                    // listener, then its lazily created dialog is shown.
                    EpisodeItemBinding episodeItemBinding = new EpisodeItemBinding(activity, activity.episode);
                    episodeItemBinding.listener = activity;
                    ((LoadingDialog2) ((LazyValue) episodeItemBinding.dialogLazy).getValue()).show();
                    return;
                }
                activity.openLoginActivity();
                return;
            }
        }
    }
}
