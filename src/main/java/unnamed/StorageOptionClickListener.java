package unnamed;

import android.view.View;

import ist.giloo.android.ui.setting.SettingActivity;

/**
 * The storage settings page's rows: the download quality row and its value (0, 1) open the quality
 * choice; the downloads row (2) asks whether to delete the downloaded videos.
 */
public final class StorageOptionClickListener implements View.OnClickListener {
    public final SettingsStorageFragment fragment;
    public final int kind;

    public StorageOptionClickListener(SettingsStorageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingActivity activity = (SettingActivity) fragment.requireActivity();
        if (kind == 2) {
            activity.showConfirmDialog();
            return;
        }
        SortOptionsFragment choice = new SortOptionsFragment();
        activity.showFragmentWithBackStack(choice, choice.getClass().getSimpleName(), null);
    }
}
