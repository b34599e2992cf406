package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;

    public FragmentClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                WeakReference weakReference = com.minevel.aiqua.sdk.inapp.ui.c.m;
                break;
        }
    }

    public FragmentClickListener(SubscriptionFragment fragment) {
        this.mode = 1;
    }

    private final void onPrimaryClick(View view) {
    }

    private final void onSecondaryClick(View view) {
    }
}
