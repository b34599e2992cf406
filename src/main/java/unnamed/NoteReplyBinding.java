/*
 * Holds the fifteen views of one reply row as public final fields, set once by the constructor and
 * never reassigned. The constructor checks nothing, so a null argument stays null in its field.
 * NoteReplyViewHolder hands root to its base view holder as the row's item view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a note reply row, looked up by NoteReplyAdapter.
 */
public final class NoteReplyBinding {
    /**
     * The row's outer layout, which NoteReplyViewHolder passes to its base class, so it must be
     * the view the list shows.
     */
    public final ConstraintLayout root;
    public final View attachUrlView;
    public final ImageView moreButton;
    public final ImageView avatarImage;
    public final ImageView likeButton;
    public final ImageView likeIcon;
    public final ImageView replyButton;
    public final RecyclerView repliesList;
    public final TextView likeCountText;
    public final TextView contentText;
    public final TextView nameText;
    public final TextView createdAtText;
    public final TextView deleteAttachText;
    public final TextView viewAllRepliesText;
    public final TextView repliesCountText;

    /**
     * The arguments are positional and several share a type (five ImageViews, seven TextViews), so
     * a caller that swaps two of them still compiles but binds the wrong view.
     */
    public NoteReplyBinding(ConstraintLayout root, View attachUrlView, ImageView moreButton, ImageView avatarImage, ImageView likeButton, ImageView likeIcon, ImageView replyButton, RecyclerView repliesList, TextView likeCountText, TextView contentText, TextView nameText, TextView createdAtText, TextView deleteAttachText, TextView viewAllRepliesText, TextView repliesCountText) {
        this.root = root;
        this.attachUrlView = attachUrlView;
        this.moreButton = moreButton;
        this.avatarImage = avatarImage;
        this.likeButton = likeButton;
        this.likeIcon = likeIcon;
        this.replyButton = replyButton;
        this.repliesList = repliesList;
        this.likeCountText = likeCountText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.createdAtText = createdAtText;
        this.deleteAttachText = deleteAttachText;
        this.viewAllRepliesText = viewAllRepliesText;
        this.repliesCountText = repliesCountText;
    }
}
