/*
 * No-argument function bound to one note and one handler, whose invoke picks a single callback by
 * kind and always returns the Unit instance. Kinds 0 to 8 each call a fixed callback. Any other
 * kind builds a share link and calls onShareNote. When the handler is null, every kind does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import ist.giloo.android.data.model.bean.v2.Note;

public final class NoteAction implements Function0 {
    public final int kind;
    public final NoteActions callbacks;
    public final Note note;

    /**
     * kind is fixed at construction and chooses which callback invoke will call.
     */
    public NoteAction(NoteActions noteActions, Note note, int kind) {
        this.kind = kind;
        this.callbacks = noteActions;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Unit is returned on every path, because Function0 must produce a value.
        Object object = UnitObject.INSTANCE;
        Note note = this.note;
        NoteEventHandler handler = this.callbacks;
        switch (kind) {
            default: {
                // The default block handles every kind outside 0 to 8 and shares the note.
                if (handler == null) return object;

                {
                    // The episode title stays null when the note has no episode.
                    String episodeTitle = null;
                    Note.Episode episode = note.getEpisode();
                    if (episode != null) {
                        episodeTitle = episode.getTitle();
                    }
                    String shareUrl = null;
                    // Without an episode, the note id and the base notes URL are passed to
                    // UrlUtil.concat. With an episode, the link is built from the base, the note
                    // id, "?eid=", the episode id and "&t=", and then the start timecode is
                    // appended, which StringBuilder writes as "null" when it is absent.
                    if (note.getEpisode() == null) {
                        shareUrl = UrlUtil.concat(note.getId(), "https://videohub.example/notes/");
                    } else {
                        int noteId = note.getId();
                        int episodeId = note.getEpisode().getId();

                        Integer startTimecode = note.getStartTimecode();

                        StringBuilder stringBuilder = StringFormatter.createFormattedBuilder("https://videohub.example/notes/", noteId, "?eid=", episodeId, "&t=");
                        stringBuilder.append(startTimecode);
                        shareUrl = stringBuilder.toString();
                    }

                    handler.onShareNote(note, episodeTitle, shareUrl);
                    // break leaves the switch instead of falling into case 8, and the method then
                    // returns Unit at the end.
                    break;
                }
            }
            case 8: {
                if (handler == null) return object;

                {
                    handler.onNoteTertiaryAction(note);
                    return object;
                }
            }
            case 7: {
                if (handler == null) return object;

                {
                    handler.onNoteSecondaryAction(note);
                    return object;
                }
            }
            case 6: {
                if (handler == null) return object;

                {
                    handler.onNoteAction(note);
                    return object;
                }
            }
            case 5: {
                if (handler == null) return object;

                {
                    handler.onAttachmentClick(note.getAttachmentTitle(), note.getAttachmentLink());
                    return object;
                }
            }
            case 4: {
                if (handler == null) return object;

                {
                    // The author callback also receives the id of the note.
                    handler.onAuthorClick(note.getId(), note.getAuthor());
                    return object;
                }
            }
            case 3: {
                if (handler == null) return object;

                {
                    handler.onNoteClick(note);
                    return object;
                }
            }
            case 2: {
                if (handler == null) return object;

                {
                    handler.onReceiverClick(note.getReceiver());
                    return object;
                }
            }
            case 1: {
                if (handler == null) return object;

                {
                    // Kinds 1 and 3 both go to onNoteClick.
                    handler.onNoteClick(note);
                    return object;
                }
            }
            case 0: {
                if (handler == null) return object;

                {
                    // Kind 0 expects the note to have an episode, because it reads the episode's
                    // title, show id and id without a null check.
                    Integer noteId = note.getId();
                    Integer episodeShowId = note.getEpisode().getShowId();
                    Integer episodeId = note.getEpisode().getId();
                    handler.onOpenEpisode(note.getEpisode().getTitle(), noteId, episodeShowId, episodeId);
                    return object;
                }
            }

        }

        return object;
    }
}
