/*
 * Handles a click on one of several list rows and screens, choosing the behavior by kind: 0 to 7
 * each have their own branch, and every other value takes the default branch. The constructor
 * stores three arbitrary objects, and each branch casts owner, arg1 and arg2 to the types it
 * needs, so a caller must pass objects matching the kind or the click fails with
 * ClassCastException. Most branches log a Firebase Analytics event, and several then open a screen
 * through an Intent or start a request through the note presenter, whose observer is added to the
 * presenter's disposables.
 */
package unnamed;

import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.response.AddNoteResponse;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.data.model.response.GetRecUserResponse;
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.author.HotAuthorActivity;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

public final class ReplyClickAction implements View.OnClickListener {
    /**
     * Selects the branch in onClick and with it the types that owner, arg1 and arg2 must have.
     */
    public final int kind;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments are stored in order: the first becomes owner, the second arg1, the third arg2, and
     * the int becomes kind.
     */
    public ReplyClickAction(Object arg1, Object arg2, Object arg3, int i) {
        this.kind = i;
        this.owner = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0: owner is the row's binding holder, arg1 an optional listener holder,
                // arg2 the playlist row data.
                ViewBindingHolder bindingHolder = (ViewBindingHolder) this.owner;
                ListenerHolder holder = (ListenerHolder) this.arg1;
                GetUserPlaylistsByEpisodeResponse.Data data2 = (GetUserPlaylistsByEpisodeResponse.Data) this.arg2;
                LayoutBinding binding = bindingHolder.binding;
                CheckBox checkBox = (CheckBox) binding.checkBox;
                // The box is toggled first, so the branch below sees the new state: a change to
                // checked calls onPlaylistSaved, and a change to unchecked calls
                // onPlaylistChecked.
                checkBox.setChecked(!checkBox.isChecked());
                if (((CheckBox) binding.checkBox).isChecked()) {
                    if (holder != null) {
                        ViewModelHolder viewModelHolder = (ViewModelHolder) holder;
                        PlaylistListener playlistListener2 = viewModelHolder.listener;
                        if (playlistListener2 != null) {
                            playlistListener2.onPlaylistSaved(data2);
                        }
                        // The changed flag is set whenever a holder exists, even if it has no
                        // listener.
                        viewModelHolder.changed = true;
                        return;
                    }
                    return;
                } else if (holder != null) {
                    ViewModelHolder viewModelHolder2 = (ViewModelHolder) holder;
                    PlaylistListener playlistListener3 = viewModelHolder2.listener;
                    if (playlistListener3 != null) {
                        playlistListener3.onPlaylistChecked(data2);
                    }
                    viewModelHolder2.changed = true;
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // Kind 1: mode 0 on the item holder means edit, and any other mode means delete;
                // both paths have the same shape.
                PlaylistItemHolder playlistItemHolder = (PlaylistItemHolder) this.owner;
                GetPlaylistsByUsernameResponse.Data data3 = (GetPlaylistsByUsernameResponse.Data) this.arg1;
                PlaylistActionListener listener2 = (PlaylistActionListener) this.arg2;
                int i = playlistItemHolder.mode;
                View view2 = playlistItemHolder.itemView;
                if (i == 0) {
                    // The event needs a playlist id, so null data or a null id skips analytics,
                    // but the listener is still told, possibly with null.
                    if (!(data3 == null || data3.getId() == null)) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(view2.getContext());
                        Integer playlistId = data3.getId();
                        String titleZhTw = data3.getTitleZhTw();
                        Bundle bundle = Analytics.createBundle(tracker);
                        BundleUtil.putVideo(playlistId, bundle, "list_id", "list_title", titleZhTw);
                        tracker.firebaseAnalytics.logEvent("list_edited", bundle);
                    }
                    if (listener2 != null) {
                        listener2.onPlaylistEdited(data3);
                        return;
                    }
                    return;
                }
                if (!(data3 == null || data3.getId() == null)) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(view2.getContext());
                    Integer playlistId = data3.getId();
                    String titleZhTw = data3.getTitleZhTw();
                    Bundle bundle = Analytics.createBundle(tracker);
                    BundleUtil.putVideo(playlistId, bundle, "list_id", "list_title", titleZhTw);
                    tracker.firebaseAnalytics.logEvent("list_deleted", bundle);
                }
                if (listener2 != null) {
                    listener2.onPlaylistDeleted(data3);
                    return;
                }
                return;
            }
            case 2: {
                // Kind 2: opens the note detail for the note just added, passing its id and the
                // episode id; request code 16 tags the result that comes back to this activity.
                FilmDetailV2Activity filmDetailV2Activity = (FilmDetailV2Activity) this.owner;
                AddNoteResponse addNoteResponse = (AddNoteResponse) this.arg1;
                Episode episode = (Episode) this.arg2;
                int id = addNoteResponse.getId();
                int id2 = episode.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("noteId", id);
                bundle.putInt("episodeId", id2);
                Intent intent = new Intent(filmDetailV2Activity, NoteDetailActivity.class);
                intent.putExtras(bundle);
                filmDetailV2Activity.startActivityForResult(intent, 16);
                return;
            }
            case 3: {
                HotAuthorActivity authorActivityRef = (HotAuthorActivity) this.owner;
                GetRecUserResponse.Data data4 = (GetRecUserResponse.Data) this.arg1;
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.arg2;
                // The profile opens only when the activity is present; the click event below is
                // logged either way, and data4 must be non-null in both cases.
                if (authorActivityRef != null) {
                    Integer userId = data4.getId();
                    String username = data4.getUsername();
                    HotAuthorActivity hotAuthorActivity = authorActivityRef;
                    Intent intent = new Intent(hotAuthorActivity, OtherMemberActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("userName", username);
                    hotAuthorActivity.startActivity(intent);
                }
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(baseViewHolder.itemView.getContext());
                Integer authorId = data4.getId();
                String authorName = data4.getUsername();
                Bundle bundle = Analytics.createBundle(tracker);
                BundleUtil.putVideo(authorId, bundle, "author_id", "author_name", authorName);
                tracker.firebaseAnalytics.logEvent("recommend_author_clicked", bundle);
                return;
            }
            case 4: {
                // Kind 4: note options. The event is logged before the login check, so taps by
                // logged-out users are counted too.
                NoteView noteActivityRef = (NoteView) this.owner;
                Integer num = (Integer) this.arg1;
                Author author2 = (Author) this.arg2;
                if (noteActivityRef != null) {
                    NoteDetailActivity noteDetailActivity = (NoteDetailActivity) noteActivityRef;
                    if (num != null) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(noteDetailActivity);
                        Bundle bundle = Analytics.createBundle(tracker);
                        bundle.putInt("note_id", num);
                        tracker.firebaseAnalytics.logEvent("note_popup_setting_clicked", bundle);
                    }
                    if (!noteDetailActivity.presenter.dataSource.isLoggedIn()) {
                        // Logged-out users get the login page and no dialog.
                        noteDetailActivity.openLoginPage();
                    } else {
                        if (num != null) {
                            NoteListPresenter noteListPresenter = noteDetailActivity.presenter;
                            int intValue = num.intValue();
                            // Asks whether the note is saved and, below, whether the author is
                            // followed; each observer is added to the presenter's disposables so
                            // it is released along with the presenter.
                            Observable call = noteListPresenter.dataSource.api.getIsNoteSaved(intValue).compose(SchedulerProvider.transformer());
                            DetailLoadObserver observer = new DetailLoadObserver(noteListPresenter, 4);
                            call.subscribe(observer);
                            noteListPresenter.disposables.add(observer);
                        }
                        if (author2 != null) {
                            author2.getId();
                            NoteListPresenter noteListPresenter2 = noteDetailActivity.presenter;
                            int id3 = author2.getId();
                            Observable call = noteListPresenter2.dataSource.api.getIsFollowed(id3).compose(SchedulerProvider.transformer());
                            DetailLoadObserver observer = new DetailLoadObserver(noteListPresenter2, 5);
                            call.subscribe(observer);
                            noteListPresenter2.disposables.add(observer);
                        }
                        // The dialog is shown at once, without waiting for the two queries; when
                        // there is no current user, -1 is passed as the user id.
                        OptionsDialog value = (OptionsDialog) noteDetailActivity.optionsDialogLazy.getValue();
                        AppDataSource appDataSource = noteDetailActivity.presenter.dataSource;
                        value.show(num, author2, appDataSource.getCurrentUser() != null ? appDataSource.getCurrentUser().getId() : -1);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                // Kind 5: like toggle for a top-level reply; when arg1 is non-null it must be the
                // note detail activity.
                ImageView imageView = (ImageView) this.owner;
                NoteReplyListener listener3 = (NoteReplyListener) this.arg1;
                NoteReplyResponse noteReplyResponse = (NoteReplyResponse) this.arg2;
                // Haptic feedback fires on every tap, before any listener or login check.
                imageView.performHapticFeedback(1, 2);
                if (listener3 != null) {
                    Integer id4 = noteReplyResponse.getId();
                    Boolean isLiked = noteReplyResponse.isLiked();
                    // A missing like flag counts as not liked, so the tap likes: null or false
                    // gives nowLiked true, and true gives false.
                    boolean nowLiked = true ^ (isLiked != null ? isLiked.booleanValue() : false);
                    NoteDetailActivity noteDetailActivity2 = (NoteDetailActivity) listener3;
                    if (nowLiked) {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(noteDetailActivity2);
                        int noteId = noteDetailActivity2.getNoteId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("note_id", noteId);
                        tracker.firebaseAnalytics.logEvent("like_note_reply", bundle);
                    } else {
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(noteDetailActivity2);
                        int noteId = noteDetailActivity2.getNoteId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("note_id", noteId);
                        tracker.firebaseAnalytics.logEvent("unlike_note_reply", bundle);
                    }
                    // The like or unlike event above is logged before this check, so logged-out
                    // taps are still recorded.
                    if (!noteDetailActivity2.presenter.dataSource.isLoggedIn()) {
                        noteDetailActivity2.openLoginPage();
                        return;
                    } else if (id4 != null) {
                        // The list is updated before the request returns; NoteReplyCallback gets
                        // the reply id and 2 for like or 3 for unlike.
                        noteDetailActivity2.updateReplyLike(id4, nowLiked);
                        NoteListPresenter noteListPresenter3 = noteDetailActivity2.presenter;
                        int intValue2 = id4.intValue();
                        if (nowLiked) {
                            Observable call = noteListPresenter3.dataSource.api.likeNoteReply(intValue2).compose(SchedulerProvider.transformer());
                            NoteReplyCallback callback = new NoteReplyCallback(noteListPresenter3, intValue2, 2);
                            call.subscribe(callback);
                            noteListPresenter3.disposables.add(callback);
                            return;
                        }
                        Observable call = noteListPresenter3.dataSource.api.unlikeNoteReply(intValue2).compose(SchedulerProvider.transformer());
                        NoteReplyCallback callback = new NoteReplyCallback(noteListPresenter3, intValue2, 3);
                        call.subscribe(callback);
                        noteListPresenter3.disposables.add(callback);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 6: {
                NoteReplyViewHolder noteReplyViewHolder = (NoteReplyViewHolder) this.owner;
                NoteReplyListener listener4 = (NoteReplyListener) this.arg1;
                NoteReplyResponse noteReplyResponse2 = (NoteReplyResponse) this.arg2;
                // Kind 6: resets the link text to the view-more-replies string, then asks the
                // presenter to load replies only when note id, reply id and reply total are all
                // known.
                noteReplyViewHolder.binding.viewAllRepliesText.setText(noteReplyViewHolder.itemView.getContext().getString(R.string.note_view_more_replies));
                if (listener4 != null) {
                    Integer noteId = noteReplyResponse2.getNoteId();
                    Integer id5 = noteReplyResponse2.getId();
                    Integer totalReplies = noteReplyResponse2.getTotalReplies();
                    NoteDetailActivity noteDetailActivity3 = (NoteDetailActivity) listener4;
                    if (noteId != null && id5 != null && totalReplies != null) {
                        noteDetailActivity3.presenter.loadNoteReplies(noteId, id5, totalReplies);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                // Kind 7: like toggle for a nested reply, reached through the wrapper's source
                // listener; the events follow wasLiked, so tapping a liked reply logs unlike.
                ImageView imageView2 = (ImageView) this.owner;
                SourceWrapper sourceHolder = (SourceWrapper) this.arg1;
                NoteReplyResponse noteReplyResponse3 = (NoteReplyResponse) this.arg2;
                imageView2.performHapticFeedback(1, 2);
                if (sourceHolder != null) {
                    Boolean isLiked2 = noteReplyResponse3.isLiked();
                    boolean wasLiked = isLiked2 != null ? isLiked2.booleanValue() : false;
                    boolean nowLiked = true ^ wasLiked;
                    NoteReplyListener source = sourceHolder.source;
                    if (source != null) {
                        NoteDetailActivity noteDetailActivity4 = (NoteDetailActivity) source;
                        if (wasLiked) {
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(noteDetailActivity4);
                            int noteId = noteDetailActivity4.getNoteId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("note_id", noteId);
                            tracker.firebaseAnalytics.logEvent("unlike_note_reply", bundle);
                        } else {
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(noteDetailActivity4);
                            int noteId = noteDetailActivity4.getNoteId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("note_id", noteId);
                            tracker.firebaseAnalytics.logEvent("like_note_reply", bundle);
                        }
                        if (!noteDetailActivity4.presenter.dataSource.isLoggedIn()) {
                            noteDetailActivity4.openLoginPage();
                            return;
                        }
                        // The list is updated with whatever ids the reply carries, even null ones;
                        // the request below runs only when both parent and reply ids are present.
                        noteDetailActivity4.updateChildReplyLike(noteReplyResponse3.getParentId(), noteReplyResponse3.getId(), nowLiked);
                        if (noteReplyResponse3.getParentId() != null && noteReplyResponse3.getId() != null) {
                            if (nowLiked) {
                                NoteListPresenter noteListPresenter4 = noteDetailActivity4.presenter;
                                int intValue3 = noteReplyResponse3.getParentId().intValue();
                                int intValue4 = noteReplyResponse3.getId().intValue();
                                Observable call = noteListPresenter4.dataSource.api.likeNoteReply(intValue4).compose(SchedulerProvider.transformer());
                                // ReplyLikeObserver receives the parent id, the reply id, and 0
                                // for like or 1 for unlike.
                                ReplyLikeObserver observer = new ReplyLikeObserver(noteListPresenter4, intValue3, intValue4, 0);
                                call.subscribe(observer);
                                noteListPresenter4.disposables.add(observer);
                                return;
                            }
                            NoteListPresenter noteListPresenter5 = noteDetailActivity4.presenter;
                            int intValue5 = noteReplyResponse3.getParentId().intValue();
                            int intValue6 = noteReplyResponse3.getId().intValue();
                            Observable call = noteListPresenter5.dataSource.api.unlikeNoteReply(intValue6).compose(SchedulerProvider.transformer());
                            ReplyLikeObserver observer = new ReplyLikeObserver(noteListPresenter5, intValue5, intValue6, 1);
                            call.subscribe(observer);
                            noteListPresenter5.disposables.add(observer);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Default: any kind outside 0 to 7 opens the topic details for a playlist from the
                // episode detail fragment.
                EpisodeClickListener episodeClickListener = (EpisodeClickListener) this.owner;
                BaseViewHolder listPositionHolder = (BaseViewHolder) this.arg1;
                Playlist playlist = (Playlist) this.arg2;
                if (episodeClickListener != null) {
                    // Prefer the pre-layout position while a layout pass is pending
                    int preLayoutPosition = listPositionHolder.getLayoutPosition();
                    int currentPosition = preLayoutPosition == -1 ? listPositionHolder.getLayoutPosition() : preLayoutPosition;
                    EpisodeDetailFragment episodeDetailFragment = (EpisodeDetailFragment) episodeClickListener;
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(episodeDetailFragment.requireContext());
                    String titleZhTw = playlist.getTitleZhTw();
                    // The logged position is 1-based: layout position 2 is sent as 3.
                    tracker.logClickVideoTopics(playlist.getId(), currentPosition + 1, titleZhTw);
                    Intent intent2 = new Intent(episodeDetailFragment.requireActivity(), TopicDetailsActivity.class);
                    intent2.putExtra("playListId", playlist.getId());
                    intent2.putExtra("isFollowing", playlist.isFollowing());
                    intent2.putExtra("followingCount", playlist.getFollowingCount());
                    // Request code 9999 identifies this launch when its result returns to the
                    // fragment.
                    episodeDetailFragment.startActivityForResult(intent2, 9999, (Bundle) null);
                    return;
                }
                return;
            }
        }
    }
}
