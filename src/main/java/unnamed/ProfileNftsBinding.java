/*
 * Groups the NFT tab's views as final fields that the constructor sets once, so the presenter
 * reaches the list through binding.recyclerView instead of looking views up.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a member's NFT tab: the content, the progress bar and the list.
 */
public final class ProfileNftsBinding {
    public final ConstraintLayout root;
    public final LinearLayout layoutContent;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProfileNftsBinding(ConstraintLayout root, LinearLayout layoutContent, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
