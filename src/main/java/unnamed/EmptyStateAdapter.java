package unnamed;

import android.content.Context;

/** Keeps the context that a lazily built value of its owner is made with (ViewModelFactoryLambda). */
public class EmptyStateAdapter {
    public Context context;
    /** The screen whose empty state this is (the referral log). */
    public Object listener;

    public EmptyStateAdapter() {
    }

    public EmptyStateAdapter(Context context) {
        this.context = context;
    }
}
