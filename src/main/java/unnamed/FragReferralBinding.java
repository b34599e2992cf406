package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.util.EmptySupportedRecyclerView;

/** The referral log page's views (layout frag_referral): its loading layer, its list and the text shown when the list is empty. */
public final class FragReferralBinding {
    public final int kind;
    public final Object root;
    public final Object progress;
    public final Object recycler;
    public final Object empty;

    public FragReferralBinding(ConstraintLayout root, RelativeLayout progress, EmptySupportedRecyclerView recycler, AppCompatTextView empty, int kind) {
        this.kind = kind;
        this.root = root;
        this.progress = progress;
        this.recycler = recycler;
        this.empty = empty;
    }
}
