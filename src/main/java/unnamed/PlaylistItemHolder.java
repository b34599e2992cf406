package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A playlist row with its action button: mode 0 edits the playlist, any other mode deletes it. */
public final class PlaylistItemHolder extends RecyclerView.ViewHolder {
    public int mode;

    public PlaylistItemHolder(View itemView, int mode) {
        super(itemView);
        this.mode = mode;
    }
}
