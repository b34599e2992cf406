/*
 * Handles a dialog button press and acts only on the positive button (whichButton -1,
 * DialogInterface.BUTTON_POSITIVE). kind picks the action: 0 deletes a note reply, 1 opens a
 * payment-dependent screen for a note, 2 and 3 delete a playlist through a presenter, and any
 * other value deletes one through the v2 detail screen's view model. item and host are untyped and
 * cast per kind, so whoever builds the listener must pair each kind with the matching objects, or
 * onClick throws ClassCastException. Presenter-based deletes subscribe an observer to the API call
 * composed with the app's schedulers, then add that observer to the presenter's disposables.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import ist.giloo.android.data.model.bean.PaymentLimit;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.playlist.detail.PlaylistDetailActivity;
import ist.giloo.android.ui.setting.manualInput.ManualInputActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * For kind 1 this is the notes fragment; for every other kind it is the data row (a reply or a
     * playlist).
     */
    public final Object item;
    /**
     * For kind 1 this is the Note; otherwise it is the screen that owns the presenter or view
     * model.
     */
    public final Object host;

    public ConfirmClickListener(Object item, int kind, Object host) {
        this.kind = kind;
        this.item = item;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        switch (this.kind) {
            case 0:
                Object obj = this.item;
                Object obj2 = this.host;
                NoteReplyResponse noteReplyResponse = (NoteReplyResponse) obj;
                NoteDetailActivity noteDetailActivity = (NoteDetailActivity) obj2;
                int i = NoteDetailActivity.REQUEST_CODE;
                if (whichButton == -1) {
                    Number id = noteReplyResponse.getId();
                    // A reply without an id is ignored, so the dialog closes without a request.
                    if (id != null) {
                        int intValue = id.intValue();
                        Integer parentId = noteReplyResponse.getParentId();
                        // A top-level reply is deleted with a plain reload observer; a reply also
                        // passes its parent id to the callback.
                        if (parentId == null) {
                            NoteListPresenter noteListPresenter = noteDetailActivity.presenter;
                            Observable map = noteListPresenter.dataSource.api.removeNoteReply(intValue).compose(SchedulerProvider.transformer());
                            DetailLoadObserver detailLoadObserver = new DetailLoadObserver(noteListPresenter, 1);
                            map.subscribe(detailLoadObserver);
                            // Adding the observer to disposables lets the presenter dispose this
                            // request together with its other subscriptions.
                            noteListPresenter.disposables.add(detailLoadObserver);
                        } else {
                            NoteListPresenter noteListPresenter2 = noteDetailActivity.presenter;
                            int intValue2 = noteReplyResponse.getParentId().intValue();
                            Observable map2 = noteListPresenter2.dataSource.api.removeNoteReply(intValue).compose(SchedulerProvider.transformer());
                            NoteReplyCallback noteReplyCallback = new NoteReplyCallback(noteListPresenter2, intValue2, 0);
                            map2.subscribe(noteReplyCallback);
                            noteListPresenter2.disposables.add(noteReplyCallback);
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Kind 1 swaps the roles: item holds the fragment and host holds the Note.
                FilmDetailNotesFragment fragment = (FilmDetailNotesFragment) this.item;
                Note note = (Note) this.host;
                if (whichButton != -1) {
                    return;
                }
                EpisodePageResponse episodePageResponse = fragment.episodeResponse;
                // With no episode response the limit is null, matches neither value below, and the
                // press does nothing.
                String paymentLimit = episodePageResponse != null ? episodePageResponse.getPaymentLimit() : null;
                if (Intrinsics.areEqual(paymentLimit, PaymentLimit.TVOD_ONLY.getPostValue())) {
                    int id2 = note.getId();
                    Note.Episode episode = note.getEpisode();
                    Integer valueOf = episode != null ? Integer.valueOf(episode.getId()) : null;
                    Integer startTimecode = note.getStartTimecode();
                    // The link is a base path plus the note id, followed by eid and t query
                    // values; for example, note 5 in episode 12 starting at 30 ends in
                    // 5?eid=12&t=30.
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://streaming.example/notes/");
                    sb.append(id2);
                    sb.append("?eid=");
                    sb.append(valueOf);
                    sb.append("&t=");
                    sb.append(startTimecode);
                    String url = sb.toString();
                    FragmentActivity fragmentActivity = fragment.K();
                    // getClass() throws NullPointerException on a null value, so a null never
                    // reaches the cast.
                    fragmentActivity.getClass();
                    FilmDetailV2Activity activity = (FilmDetailV2Activity) fragmentActivity;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // The result comes back to FilmDetailV2Activity under request code 26.
                    activity.startActivityForResult(intent, 26);
                    return;
                } else if (Intrinsics.areEqual(paymentLimit, PaymentLimit.VVOD_ONLY.getPostValue())) {
                    FragmentActivity fragmentActivity2 = fragment.K();
                    fragmentActivity2.getClass();
                    Context context = (FilmDetailV2Activity) fragmentActivity2;
                    context.startActivity(new Intent(context, ManualInputActivity.class));
                    return;
                } else {
                    return;
                }
            case 2:
                Object obj3 = this.item;
                GetPlaylistsByUsernameResponse.Data data = (GetPlaylistsByUsernameResponse.Data) obj3;
                UserPlaylistsFragment userPlaylistsFragment = (UserPlaylistsFragment) this.host;
                // Only the positive button with a row present goes on, and a row whose id is null
                // is skipped just below.
                if (whichButton != -1 || data == null) {
                    return;
                }
                Number id3 = data.getId();
                if (id3 == null) {
                    return;
                }
                int intValue3 = id3.intValue();
                UserPlaylistsPresenter userPlaylistsPresenter = userPlaylistsFragment.presenter;
                Observable map3 = userPlaylistsPresenter.dataSource.api.deletePlaylist(intValue3).compose(SchedulerProvider.transformer());
                RemovePlaylistCallback deletePlaylistObserver = new RemovePlaylistCallback(userPlaylistsPresenter, intValue3, 1);
                map3.subscribe(deletePlaylistObserver);
                userPlaylistsPresenter.disposables.add(deletePlaylistObserver);
                return;
            case 3:
                Object obj4 = this.item;
                Object obj5 = this.host;
                GetPlaylistsByUsernameResponse.Data data2 = (GetPlaylistsByUsernameResponse.Data) obj4;
                PlaylistDetailActivity playlistDetailActivity = (PlaylistDetailActivity) obj5;
                int i4 = PlaylistDetailActivity.DEFAULT_INDEX;
                if (whichButton != -1 || data2 == null) {
                    return;
                }
                Number id4 = data2.getId();
                if (id4 == null) {
                    return;
                }
                int intValue4 = id4.intValue();
                PlaylistDetailPresenter detailPresenter = playlistDetailActivity.presenter;
                Observable map4 = detailPresenter.dataSource.api.deletePlaylist(intValue4).compose(SchedulerProvider.transformer());
                PlaylistDetailObserver observer = new PlaylistDetailObserver(detailPresenter, intValue4, 3);
                map4.subscribe(observer);
                detailPresenter.disposables.add(observer);
                return;
            default:
                Object obj6 = this.item;
                Object obj7 = this.host;
                GetPlaylistsByUsernameResponse.Data data3 = (GetPlaylistsByUsernameResponse.Data) obj6;
                // The v2 screen shares its simple name with the imported PlaylistDetailActivity,
                // hence the full qualifier.
                ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity playlistActivity = (ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity) obj7;
                int i5 = ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity.companionMarker;
                if (whichButton != -1 || data3 == null) {
                    return;
                }
                Number id5 = data3.getId();
                if (id5 == null) {
                    return;
                }
                int intValue5 = id5.intValue();
                // This screen deletes through its view model: EpisodeLoadBlock with the playlist
                // id is launched as a coroutine in a scope taken from the view model, not tracked
                // in a disposables set.
                PlaylistDetailViewModel viewModel = playlistActivity.getViewModel();
                // getClass() fails fast with NullPointerException if getViewModel returned null.
                viewModel.getClass();
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(viewModel), null, new EpisodeLoadBlock(viewModel, intValue5, null, 2), 3);
                return;
        }
    }
}
