/*
 * Click handler for a dialog bound to an episode: kind 0 passes the episode and the input field's
 * current text to the submitter when one is set, then dismisses the lazily obtained dialog; any
 * other kind only dismisses it.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.ui.customized.KeyPreImeEditText;

public final class SubmitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final EpisodeItemBinding dialogHost;


    public SubmitDialogClickListener(final EpisodeItemBinding presenter, final int kind) {
        this.kind = kind;
        this.dialogHost = presenter;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                final NoteSubmitter listener = (NoteSubmitter) dialogHost.submitter;
                // With no submitter the typed text is discarded, but the dialog is still
                // dismissed.
                if (listener != null) {
                    listener.submitNote(((Episode) dialogHost.episode), String.valueOf(((KeyPreImeEditText) ((TimeCodeBinding) dialogHost.inputBinding).input).getText()));
                }
                ((LoadingDialog2) ((LazyField) dialogHost.dialogLazy).getValue()).dismiss();
                break;
            default:
                ((LoadingDialog2) ((LazyField) dialogHost.dialogLazy).getValue()).dismiss();
        }
    }
}
