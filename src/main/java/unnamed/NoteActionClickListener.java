/*
 * Handles a click on one entry of a reply's action menu: action 0 deletes the reply and any other
 * value edits it. Both branches take the NoteDetailActivity that owns the menu. When the episode
 * is loaded, they log an analytics event with the note id and the episode's id and title. They
 * then act on the reply and dismiss the menu's dialog. A null menu handler makes the click do
 * nothing.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.data.model.response.v2.GetEpisodeResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.util.KeyPreImeEditText;

public final class NoteActionClickListener implements View.OnClickListener {

	/**
	 * 0 selects delete; every other value selects edit.
	 */
	public final int action;

	public final ReplyActionHandler menu;

	public final NoteReplyResponse reply;

	public NoteActionClickListener(ReplyActionHandler menu, NoteReplyResponse reply, int action) {
		this.action = action;
		this.menu = menu;
		this.reply = reply;
	}

	@Override
	public final void onClick(View v) {
		int action = this.action;
		int noSelection = 0;
		NoteReplyResponse reply = this.reply;
		ReplyActionHandler menu = this.menu;
		switch (action) {
			case 0:
				// Delete: track the event, then ask for confirmation.
				if (menu != null) {
					// The menu's owner must be a NoteDetailActivity; any other owner makes this
					// cast throw ClassCastException.
					NoteDetailActivity activity = (NoteDetailActivity) menu.owner;
					GetEpisodeResponse episode = activity.episode;
					// Analytics is skipped while the episode has not loaded, but the action itself
					// still runs.
					if (episode != null) {
						AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
						int noteId = activity.getNoteId();
						String titleZhTw = episode.getTitleZhTw();
						Integer id = episode.getId();
						Bundle bundle = new Bundle();
						bundle.putInt("note_id", noteId);
						BundleUtil.putVideo(id, bundle, "video_id", "video_title", titleZhTw);
						tracker.firebaseAnalytics.logEvent("note_popup_message_deleted", bundle);
					}
					// Without a reply no dialog is shown, yet the menu is still dismissed.
					if (reply != null) {
						// A null parent id marks a top-level reply and picks the reply message; a
						// reply with a parent gets the sub-reply message.
						ConfirmDialogFragment.newInstance(activity.getString(R.string.delete_reply_title), activity.getString(reply.getParentId() == null ? R.string.delete_reply_message : R.string.delete_sub_reply_message),
								activity.getString(R.string.dialog_discard), activity.getString(R.string.dialog_cancel), new ConfirmClickListener(reply, 0, activity))
								.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
					}
					((LoadingDialog2) menu.dialog.getValue()).dismiss();
				}
				return;
			default:
				// Edit: track the event, then load the reply into the input field.
				if (menu != null) {
					NoteDetailActivity activity = (NoteDetailActivity) menu.owner;
					GetEpisodeResponse episode = activity.episode;
					if (episode != null) {
						AnalyticsTracker tracker = AnalyticsTracker.getInstance(activity);
						int noteId = activity.getNoteId();
						String titleZhTw = episode.getTitleZhTw();
						Integer id = episode.getId();
						Bundle bundle = new Bundle();
						bundle.putInt("note_id", noteId);
						BundleUtil.putVideo(id, bundle, "video_id", "video_title", titleZhTw);
						tracker.firebaseAnalytics.logEvent("note_popup_message_edited", bundle);
					}
					if (reply != null) {
						// Records which reply is being edited before the input is opened for its
						// thread.
						activity.modifyReplyId = reply.getId();
						activity.showReplyInput(reply.getParentId());
						NoteDetailBinding binding = activity.binding;
						// Reading the binding before it is set throws
						// UninitializedPropertyAccessException.
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						KeyPreImeEditText editText = binding.replyInput;
						editText.setHint(activity.getString(reply.getParentId() == null ? R.string.reply_edit_hint : R.string.sub_reply_edit_hint));
						editText.setText(reply.getContent());
						String content = reply.getContent();
						// Puts the cursor after the loaded text: content "hello" puts it at 5, and
						// null content puts it at 0.
						editText.setSelection(content != null ? content.length() : noSelection);
					}
					((LoadingDialog2) menu.dialog.getValue()).dismiss();
				}
				return;
		}
	}
}
