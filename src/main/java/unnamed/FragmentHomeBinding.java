package unnamed;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding that keeps only the compose view; the root layout is accepted but not stored.
 */
public final class FragmentHomeBinding {

    public final ComposeView composeView;

    public FragmentHomeBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.composeView = composeView;
    }
}
