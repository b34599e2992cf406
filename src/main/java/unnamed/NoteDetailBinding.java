package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;

/**
 * Views of a note's page: its episode card with the ways to watch it, and the reply bar.
 */
public final class NoteDetailBinding {
    public final ConstraintLayout root;
    public final FrameLayout layoutPlayer;
    public final ImageView imageCover;
    public final TextView textTitle;
    public final TextView labelFree;
    public final LinearLayout groupStatus;
    public final AppCompatTextView textStatusMessage;
    public final ImageView imageFree;
    public final ImageView imageSvod;
    public final ImageView imageTvod;
    public final ImageView imageRvod;
    public final ImageView imageVvod;
    public final TextView textPeriod;
    public final LinearLayout layoutRequest;
    public final View avatarRequestedUsers;
    public final TextView textRequestCount;
    public final LinearLayout layoutUnavailable;
    public final View timeCodeButton;
    public final EditText replyInput;
    public final EditText input;
    public final ImageButton pushButton;

    public NoteDetailBinding(ConstraintLayout root, FrameLayout layoutPlayer, ImageView imageCover, TextView textTitle, TextView labelFree, LinearLayout groupStatus, AppCompatTextView textStatusMessage, ImageView imageFree, ImageView imageSvod, ImageView imageTvod, ImageView imageRvod, ImageView imageVvod, TextView textPeriod, LinearLayout layoutRequest, View avatarRequestedUsers, TextView textRequestCount, LinearLayout layoutUnavailable, View timeCodeButton, EditText replyInput, ImageButton pushButton) {
        this.root = root;
        this.layoutPlayer = layoutPlayer;
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.labelFree = labelFree;
        this.groupStatus = groupStatus;
        this.textStatusMessage = textStatusMessage;
        this.imageFree = imageFree;
        this.imageSvod = imageSvod;
        this.imageTvod = imageTvod;
        this.imageRvod = imageRvod;
        this.imageVvod = imageVvod;
        this.textPeriod = textPeriod;
        this.layoutRequest = layoutRequest;
        this.avatarRequestedUsers = avatarRequestedUsers;
        this.textRequestCount = textRequestCount;
        this.layoutUnavailable = layoutUnavailable;
        this.timeCodeButton = timeCodeButton;
        this.replyInput = replyInput;
        this.input = replyInput;
        this.pushButton = pushButton;
    }

    public static NoteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static NoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_note_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static NoteDetailBinding bind(View view) {
        FrameLayout layoutPlayer = (FrameLayout) find(view, R.id.layoutPlayer);
        ImageView imageCover = (ImageView) find(view, R.id.imageCover);
        TextView textTitle = (TextView) find(view, R.id.textTitle);
        TextView labelFree = (TextView) find(view, R.id.labelFree);
        LinearLayout groupStatus = (LinearLayout) find(view, R.id.groupStatus);
        AppCompatTextView textStatusMessage = (AppCompatTextView) find(view, R.id.textStatusMessage);
        ImageView imageFree = (ImageView) find(view, R.id.imageFree);
        ImageView imageSvod = (ImageView) find(view, R.id.imageSvod);
        ImageView imageTvod = (ImageView) find(view, R.id.imageTvod);
        ImageView imageRvod = (ImageView) find(view, R.id.imageRvod);
        ImageView imageVvod = (ImageView) find(view, R.id.imageVvod);
        TextView textPeriod = (TextView) find(view, R.id.textPeriod);
        LinearLayout layoutRequest = (LinearLayout) find(view, R.id.layoutRequest);
        View avatarRequestedUsers = (View) find(view, R.id.avatarRequestedUsers);
        TextView textRequestCount = (TextView) find(view, R.id.textRequestCount);
        LinearLayout layoutUnavailable = (LinearLayout) find(view, R.id.layoutUnavailable);
        View timeCodeButton = (View) find(view, R.id.timeCodeButton);
        EditText replyInput = (EditText) find(view, R.id.replyInput);
        ImageButton pushButton = (ImageButton) find(view, R.id.pushButton);
        return new NoteDetailBinding((ConstraintLayout) view, layoutPlayer, imageCover, textTitle, labelFree, groupStatus, textStatusMessage, imageFree, imageSvod, imageTvod, imageRvod, imageVvod, textPeriod, layoutRequest, avatarRequestedUsers, textRequestCount, layoutUnavailable, timeCodeButton, replyInput, pushButton);
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
