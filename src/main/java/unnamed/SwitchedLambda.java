/*
 * Acts as a single Function1 whose behaviour is chosen by the kind code given at construction,
 * with target and argument captured for that branch. Depending on kind, invoking it routes the
 * result into episode, note, playlist, reading or result callbacks, cancels a pending handler
 * task, or completes a Compose Recomposer shutdown. Every branch returns UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.GetReadingsResponse;
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

import java.util.concurrent.CancellationException;

public final class SwitchedLambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 7 have dedicated cases, and any other value is handled as a
     * playlist click.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each branch casts it, so a mismatched pairing throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public SwitchedLambda(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            // Passes the captured string and the received episode to a two-argument callback.
            case 0:
                ((Function2) this.target).invoke((String) this.argument, (Episode) result);
                return UnitObject.INSTANCE;
            case 1:
                EpisodeListener episodeListener = (EpisodeListener) this.target;
                if (episodeListener != null) {
                    episodeListener.onEpisodeClick((Episode) this.argument);
                }
                return UnitObject.INSTANCE;
            // Removes the captured task from the holder's handler; the received result is ignored.
            case 2:
                ((HandlerHolder) this.target).handler.removeCallbacks((DispatchTask) this.argument);
                return UnitObject.INSTANCE;
            // The result must be a Boolean; the note callback fires only when it is true and a
            // listener is present.
            case 3:
                boolean selectable = ((Boolean) result).booleanValue();
                if (selectable) {
                    NoteActions noteActions = (NoteActions) this.target;
                    Note note = (Note) this.argument;
                    if (noteActions != null) {
                        noteActions.onNoteSelected(note);
                    }
                }
                return UnitObject.INSTANCE;
            // Hands the captured episode data to the playlist screen, ignoring the result.
            case 4:
                ((PlaylistDetailActivity) this.target).onEpisodeSelected((GetEpisodesResponse.Data) this.argument);
                return UnitObject.INSTANCE;
            // Opens the reading detail screen with the captured reading's id under readingId. It
            // is skipped when the handler has no host, and the host must be a
            // TopicDetailsActivity.
            case 5:
                ReadingActions clickHandler = (ReadingActions) this.target;
                GetReadingsResponse.Datum reading = (GetReadingsResponse.Datum) this.argument;
                Object host = clickHandler.host;
                if (host != null) {
                    Context context = (TopicDetailsActivity) host;
                    Intent intent = new Intent(context, ReadingDetailActivity.class);
                    intent.putExtra("readingId", reading.getId());
                    context.startActivity(intent);
                }
                return UnitObject.INSTANCE;
            // The result is recorded first, then forwarded to the optional listener.
            case 6:
                ResultHolder resultHolder = (ResultHolder) this.target;
                ValueListener valueListener = (ValueListener) this.argument;
                resultHolder.onResult(result);
                if (valueListener != null) {
                    valueListener.onNext(result);
                }
                return UnitObject.INSTANCE;
            // Completes a Recomposer shutdown under its state lock. The captured cause becomes
            // closeCause, any non-cancellation completion error is attached to it as suppressed,
            // and the state moves to ShutDown.
            case 7:
                androidx.compose.runtime.Recomposer job = (androidx.compose.runtime.Recomposer) this.target;
                Throwable originThrowable = (Throwable) this.argument;
                Throwable throwable = (Throwable) result;
                Object lock = PrivateFields.read(job, "stateLock");
                synchronized (lock) {
                    if (originThrowable != null && throwable != null) {
                        // cancellation is not reported as a suppressed cause
                        if (throwable instanceof CancellationException) {
                            throwable = null;
                        }
                        if (throwable != null) {
                            kotlin.ExceptionsKt.addSuppressed(originThrowable, throwable);
                        }
                    }
                    // closeCause is written even when null, which covers a shutdown without a
                    // cause.
                    PrivateFields.write(job, "closeCause", originThrowable);
                    ((kotlinx.coroutines.flow.MutableStateFlow) PrivateFields.read(job, "_state")).setValue(androidx.compose.runtime.Recomposer.State.ShutDown);
                }
                return UnitObject.INSTANCE;
            // Reports the holder's playlist id together with the received playlist to the optional
            // listener.
            default:
                PlaylistClickListener listener = (PlaylistClickListener) this.target;
                PlaylistHolder holder = (PlaylistHolder) this.argument;
                if (listener != null) {
                    listener.onPlaylistClick(holder.getPlaylistId(), (Playlist) result);
                }
                return UnitObject.INSTANCE;
        }
    }
}
