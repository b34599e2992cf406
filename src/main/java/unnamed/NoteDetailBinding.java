/*
 * Holds the views of a note's page, found in one pass over the inflated layout. The inflate
 * overloads inflate the note page layout and hand its root to bind, which looks up each view
 * through find and stops at the first one missing. Twenty views are passed to the constructor and
 * stay final. The other eleven are set on the new binding right after it is built, so they are
 * null only inside bind's own body.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.util.KeyPreImeEditText;

/**
 * Views of a note's page: its toolbar, the scrolling body with the note's text, likes and replies,
 * its episode card with the ways to watch it, and the reply bar.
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
    /**
     * replyInput and input are the same view, because the constructor stores its replyInput
     * argument in both. Text or focus changes made through either field show in the other.
     */
    public final KeyPreImeEditText replyInput;
    public final KeyPreImeEditText input;
    public final ImageButton pushButton;
    /**
     * The constructor does not set these eleven fields; bind fills each one after building the
     * binding. A binding made by calling the constructor directly leaves them null.
     */
    public Toolbar toolbar;
    public ImageButton moreButton;
    public NestedScrollView scrollView;
    public TextView textContent;
    public View likeView;
    public TextView textLikes;
    public TextView textReplyCount;
    public RecyclerView imageList;
    public RecyclerView replyList;
    public View replyBar;
    public ImageButton sendButton;

    /**
     * Takes the twenty views that bind finds first, in bind's order; the reply field is passed
     * once and stored in two fields.
     */
    public NoteDetailBinding(ConstraintLayout root, FrameLayout layoutPlayer, ImageView imageCover, TextView textTitle, TextView labelFree, LinearLayout groupStatus, AppCompatTextView textStatusMessage, ImageView imageFree, ImageView imageSvod, ImageView imageTvod, ImageView imageRvod, ImageView imageVvod, TextView textPeriod, LinearLayout layoutRequest, View avatarRequestedUsers, TextView textRequestCount, LinearLayout layoutUnavailable, View timeCodeButton, KeyPreImeEditText replyInput, ImageButton pushButton) {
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

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container and nothing is attached.
     */
    public static NoteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflation never attaches the view by itself. When attachToParent is true, the root is added
     * with addView afterwards, which needs a non-null parent. Passing false still uses parent to
     * resolve the root's layout parameters.
     */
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
        // Lookups run in this order, and the first id not found throws and ends the bind, so the
        // views after it are never searched.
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
        View avatarRequestedUsers = find(view, R.id.avatarRequestedUsers);
        TextView textRequestCount = (TextView) find(view, R.id.textRequestCount);
        LinearLayout layoutUnavailable = (LinearLayout) find(view, R.id.layoutUnavailable);
        View timeCodeButton = find(view, R.id.timeCodeButton);
        KeyPreImeEditText replyInput = (KeyPreImeEditText) find(view, R.id.replyInput);
        ImageButton pushButton = (ImageButton) find(view, R.id.pushButton);
        // The given view itself must be a ConstraintLayout, because it is cast here without a
        // check; any other root throws ClassCastException.
        NoteDetailBinding binding = new NoteDetailBinding((ConstraintLayout) view, layoutPlayer, imageCover, textTitle, labelFree, groupStatus, textStatusMessage, imageFree, imageSvod, imageTvod, imageRvod, imageVvod, textPeriod, layoutRequest, avatarRequestedUsers, textRequestCount, layoutUnavailable, timeCodeButton, replyInput, pushButton);
        // These are set after construction, and each lookup can still throw, in which case the
        // partly filled binding is never returned.
        binding.toolbar = (Toolbar) find(view, R.id.toolbar);
        binding.moreButton = (ImageButton) find(view, R.id.moreButton);
        binding.scrollView = (NestedScrollView) find(view, R.id.scrollView);
        binding.textContent = (TextView) find(view, R.id.textContent);
        binding.likeView = find(view, R.id.likeView);
        binding.textLikes = (TextView) find(view, R.id.textLikes);
        binding.textReplyCount = (TextView) find(view, R.id.textReplyCount);
        binding.imageList = (RecyclerView) find(view, R.id.imageList);
        binding.replyList = (RecyclerView) find(view, R.id.replyList);
        binding.replyBar = find(view, R.id.replyBar);
        binding.sendButton = (ImageButton) find(view, R.id.sendButton);
        return binding;
    }

    /**
     * Searches view and its descendants for id. On a miss, the exception message carries the full
     * resource name that getResourceName gives for id, which names the missing view.
     */
    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
