/*
 * Wraps another NoteActions as a decorator: most note interactions are first reported as analytics
 * events and then passed on to the wrapped handler, if one was given. Each logging handler fetches
 * the AnalyticsTracker for the stored context and fills a Bundle for the firebaseAnalytics logger.
 * Most also build a separate AnalyticsParams for the cloudTracker and log the same event name to
 * both. The Bundle carries a few ids and names, while the AnalyticsParams describe the note, its
 * episode and author, and a deep link.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.v2.Note;

public final class NoteMenuListener implements NoteActions {
    /**
     * Used only to look up the AnalyticsTracker on each call; must not be null.
     */
    public final Context context;
    /**
     * Downstream handler that receives calls after logging; may be null, in which case those calls
     * end here.
     */
    public final NoteActions next;

    public NoteMenuListener(Context context, NoteActions next) {
        // The context is checked here, so a missing one fails at construction rather than on the
        // first logged event.
        if (context == null) {
            throw new NullPointerException();
        }
        this.context = context;
        this.next = next;
    }

    /**
     * Logs note_author_clicked; the Bundle gets author id and name only when the note has an
     * author, so a note without one logs just note_id there.
     */
    @Override
    public void onAuthorClicked(Note note) {
        if (note == null) {
            throw new NullPointerException();
        }
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        // The tracker is checked before any params are built, so a missing tracker throws
        // NullPointerException and nothing is logged or forwarded.
        if (tracker == null) {
            throw new NullPointerException();
        }
        AnalyticsParams cloudParams = new AnalyticsParams();
        Bundle params = new Bundle();
        // note_id is put unconditionally, so each event from these handlers can be tied to a note.
        params.putInt("note_id", note.getId());
        if (note.getAuthor() != null) {
            params.putInt("author_id", note.getAuthor().getId());
            params.putString("author_name", note.getAuthor().getName());
        }
        // An EventParamException from the cloud params is swallowed: puts made before the failing
        // one stay, later ones are skipped, and the event is still logged with the partial set.
        try {
            if (note.getEpisode() != null) {
                cloudParams.putString("video_title_zh_tw", note.getEpisode().getTitle());
                // AnalyticsParams.putInt takes the value before the key, the reverse of putString.
                cloudParams.putInt(note.getEpisode().getId(), "video_id");
                cloudParams.putString("video_cover_image", note.getEpisode().getCover());
            }
            if (note.getAuthor() != null) {
                cloudParams.putString("author_name", note.getAuthor().getName());
            }
            // Note content is put without a null check, unlike episode and author.
            cloudParams.putString("note_description", note.getContent());
            // With an episode, the deep link appends the episode id and the note's start timecode
            // as query parameters; without one it holds only the note id. Example: note 5 in
            // episode 12 starting at 30 gives a path ending in notes/5 with eid=12 and t=30.
            if (note.getEpisode() != null) {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId());
            }
        } catch (EventParamException ignored) {
        }
        // Logging happens before forwarding, so the event is recorded even if the downstream
        // handler throws.
        tracker.firebaseAnalytics.logEvent("note_author_clicked", params);
        tracker.cloudTracker.core.logEvent("note_author_clicked", cloudParams, null);
        if (next != null) {
            next.onAuthorClicked(note);
        }
    }

    /**
     * Logs note_timecode_clicked; here the Bundle carries the episode's id and title instead of
     * author fields, again only when an episode is present.
     */
    @Override
    public void onTimecodeClicked(Note note) {
        if (note == null) {
            throw new NullPointerException();
        }
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        if (tracker == null) {
            throw new NullPointerException();
        }
        AnalyticsParams cloudParams = new AnalyticsParams();
        Bundle params = new Bundle();
        params.putInt("note_id", note.getId());
        if (note.getEpisode() != null) {
            params.putInt("video_id", note.getEpisode().getId());
            params.putString("video_title", note.getEpisode().getTitle());
        }
        try {
            // Cloud params are built as in onAuthorClicked, including the swallowed
            // EventParamException and the two deep link forms.
            if (note.getEpisode() != null) {
                cloudParams.putString("video_title_zh_tw", note.getEpisode().getTitle());
                cloudParams.putInt(note.getEpisode().getId(), "video_id");
                cloudParams.putString("video_cover_image", note.getEpisode().getCover());
            }
            if (note.getAuthor() != null) {
                cloudParams.putString("author_name", note.getAuthor().getName());
            }
            cloudParams.putString("note_description", note.getContent());
            if (note.getEpisode() != null) {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId());
            }
        } catch (EventParamException ignored) {
        }
        tracker.firebaseAnalytics.logEvent("note_timecode_clicked", params);
        tracker.cloudTracker.core.logEvent("note_timecode_clicked", cloudParams, null);
        if (next != null) {
            next.onTimecodeClicked(note);
        }
    }

    /**
     * Logs note_reply_clicked with only note_id in the Bundle, which comes from
     * Analytics.createBundle for the tracker rather than a fresh Bundle.
     */
    @Override
    public void onReplyClicked(Note note) {
        if (note == null) {
            throw new NullPointerException();
        }
        // Here the tracker is not null-checked before the Bundle is made.
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        Bundle params = Analytics.createBundle(tracker);
        AnalyticsParams cloudParams = new AnalyticsParams();
        params.putInt("note_id", note.getId());
        try {
            if (note.getEpisode() != null) {
                cloudParams.putString("video_title_zh_tw", note.getEpisode().getTitle());
                cloudParams.putInt(note.getEpisode().getId(), "video_id");
                cloudParams.putString("video_cover_image", note.getEpisode().getCover());
            }
            if (note.getAuthor() != null) {
                cloudParams.putString("author_name", note.getAuthor().getName());
            }
            cloudParams.putString("note_description", note.getContent());
            if (note.getEpisode() != null) {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId());
            }
        } catch (EventParamException ignored) {
        }
        tracker.firebaseAnalytics.logEvent("note_reply_clicked", params);
        tracker.cloudTracker.core.logEvent("note_reply_clicked", cloudParams, null);
        if (next != null) {
            next.onReplyClicked(note);
        }
    }

    @Override
    public void onNoteChanged(Note note) {
        // A null note is rejected even though nothing here reads it, so callers face the same
        // precondition as in the logging handlers.
        if (note == null) {
            throw new NullPointerException();
        }
        // forwarded without logging an analytics event
        if (next != null) {
            next.onNoteChanged(note);
        }
    }

    /**
     * The receiver is passed through as given; no null check is made here.
     */
    @Override
    public void addReceiver(Note.Receiver receiver) {
        // forwarded without logging an analytics event
        if (next != null) {
            next.addReceiver(receiver);
        }
    }

    /**
     * Logs note_shared; email and phone are not added to either params object and are only passed
     * on to next.
     */
    @Override
    public void onShared(Note note, String email, String phone) {
        if (note == null) {
            throw new NullPointerException();
        }
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        if (tracker == null) {
            throw new NullPointerException();
        }
        AnalyticsParams cloudParams = new AnalyticsParams();
        Bundle params = new Bundle();
        params.putInt("note_id", note.getId());
        try {
            if (note.getEpisode() != null) {
                cloudParams.putString("video_title_zh_tw", note.getEpisode().getTitle());
                cloudParams.putInt(note.getEpisode().getId(), "video_id");
                cloudParams.putString("video_cover_image", note.getEpisode().getCover());
            }
            if (note.getAuthor() != null) {
                cloudParams.putString("author_name", note.getAuthor().getName());
            }
            cloudParams.putString("note_description", note.getContent());
            if (note.getEpisode() != null) {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId());
            }
        } catch (EventParamException ignored) {
        }
        tracker.firebaseAnalytics.logEvent("note_shared", params);
        tracker.cloudTracker.core.logEvent("note_shared", cloudParams, null);
        if (next != null) {
            next.onShared(note, email, phone);
        }
    }

    /**
     * Logs note_pushed with the same parameter set as onShared: note_id in the Bundle plus the
     * full cloud params.
     */
    @Override
    public void onPushed(Note note) {
        if (note == null) {
            throw new NullPointerException();
        }
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        if (tracker == null) {
            throw new NullPointerException();
        }
        AnalyticsParams cloudParams = new AnalyticsParams();
        Bundle params = new Bundle();
        params.putInt("note_id", note.getId());
        try {
            if (note.getEpisode() != null) {
                cloudParams.putString("video_title_zh_tw", note.getEpisode().getTitle());
                cloudParams.putInt(note.getEpisode().getId(), "video_id");
                cloudParams.putString("video_cover_image", note.getEpisode().getCover());
            }
            if (note.getAuthor() != null) {
                cloudParams.putString("author_name", note.getAuthor().getName());
            }
            cloudParams.putString("note_description", note.getContent());
            if (note.getEpisode() != null) {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId());
            }
        } catch (EventParamException ignored) {
        }
        tracker.firebaseAnalytics.logEvent("note_pushed", params);
        tracker.cloudTracker.core.logEvent("note_pushed", cloudParams, null);
        if (next != null) {
            next.onPushed(note);
        }
    }

    /**
     * Logs note_more_clicked with note and episode fields in the Bundle, mirroring
     * onTimecodeClicked.
     */
    @Override
    public void onMoreClicked(Note note) {
        if (note == null) {
            throw new NullPointerException();
        }
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        if (tracker == null) {
            throw new NullPointerException();
        }
        AnalyticsParams cloudParams = new AnalyticsParams();
        Bundle params = new Bundle();
        params.putInt("note_id", note.getId());
        if (note.getEpisode() != null) {
            params.putInt("video_id", note.getEpisode().getId());
            params.putString("video_title", note.getEpisode().getTitle());
        }
        try {
            if (note.getEpisode() != null) {
                cloudParams.putString("video_title_zh_tw", note.getEpisode().getTitle());
                cloudParams.putInt(note.getEpisode().getId(), "video_id");
                cloudParams.putString("video_cover_image", note.getEpisode().getCover());
            }
            if (note.getAuthor() != null) {
                cloudParams.putString("author_name", note.getAuthor().getName());
            }
            cloudParams.putString("note_description", note.getContent());
            if (note.getEpisode() != null) {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId() + "?eid=" + note.getEpisode().getId() + "&t=" + note.getStartTimecode());
            } else {
                cloudParams.putString("deep_link", "https://app.example/notes/" + note.getId());
            }
        } catch (EventParamException ignored) {
        }
        tracker.firebaseAnalytics.logEvent("note_more_clicked", params);
        tracker.cloudTracker.core.logEvent("note_more_clicked", cloudParams, null);
    }

    /**
     * Logs note_setting_clicked to the firebaseAnalytics logger only, and no cloud params are
     * built. noteId is unboxed by putInt, so a null id throws NullPointerException before anything
     * is logged or forwarded.
     */
    @Override
    public void onSettingsClicked(Integer noteId, Author author) {
        final AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        Bundle params = Analytics.createBundle(tracker);
        params.putInt("note_id", noteId);
        tracker.firebaseAnalytics.logEvent("note_setting_clicked", params);
        if (next != null) {
            next.onSettingsClicked(noteId, author);
        }
    }

    @Override
    public void onEvent(String key, String text) {
        // forwarded without logging an analytics event
        if (next != null) {
            next.onEvent(key, text);
        }
    }

    @Override
    public void onPlayerEvent(String eventName, Integer episodeId, Integer seek, Integer start) {
        // forwarded without logging an analytics event
        if (next != null) {
            next.onPlayerEvent(eventName, episodeId, seek, start);
        }
    }
}
