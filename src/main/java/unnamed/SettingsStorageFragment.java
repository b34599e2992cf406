/*
 * Storage settings screen. onCreateView inflates the layout, checks that every required view is
 * present and keeps the used ones in binding8, so it must run before onViewCreated. onViewCreated
 * then sets the toolbar title from the "title" argument, sets the Wi-Fi switch and the quality
 * label from the presenter's data store, draws the storage bar and attaches the click listeners.
 * updateStorageUsage splits the data partition into three percentage segments from StatFs figures
 * and the size of the download directory, then hands them to the custom progress bar for
 * redrawing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ist.giloo.android.R;
import ist.giloo.android.ui.setting.SettingActivity;
import ist.giloo.android.ui.setting.appsetting.CustomProgressBar;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class SettingsStorageFragment extends MvpFragment<StorageSettingsPresenter> implements ActivityRef {
    /**
     * Null until onCreateView succeeds; onViewCreated and updateStorageUsage dereference it.
     */
    public EpisodeItemBinding binding8;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_settings_storage;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter is created lazily and then reused, so repeated calls return the same
        // instance.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter == null) {
            basePresenter = new StorageSettingsPresenter(this);
            this.presenter = (StorageSettingsPresenter) basePresenter;
        }
        return (StorageSettingsPresenter) basePresenter;
    }

    @Override
    public final void onViewCreated(View view) {
        ((SettingActivity) getActivity()).showToolbar();
        ((TextView) ((EpisodeItemBinding) ((SettingActivity) getActivity()).binding.toolbarBinding).titleText).setText(getArguments().getString("title"));
        ((CustomProgressBar) this.binding8.progressBar).getThumb().mutate().setAlpha(0);
        ((Switch) this.binding8.wifiSwitch).setChecked(DownloadMode.WIFI_ONLY == this.presenter.dataSource.dataStore.getDownloadMode());
        ((Switch) this.binding8.wifiSwitch).setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        // Ordinal 1 shows medium, 2 shows high, and any other value, including 0, shows low.
        int ordinal = this.presenter.dataSource.dataStore.getDownloadQuality().ordinal();
        ((TextView) this.binding8.thirdLabel).setText(ordinal != 1 ? ordinal != 2 ? R.string.download_quality_low : R.string.download_quality_high : R.string.download_quality_medium);
        // Passing false counts the current download directory size in the bar.
        updateStorageUsage(false);
        ((TextView) this.binding8.secondLabel).setOnClickListener(new StorageOptionClickListener(this, 0));
        ((TextView) this.binding8.thirdLabel).setOnClickListener(new StorageOptionClickListener(this, 1));
        ((TextView) this.binding8.firstLabel).setOnClickListener(new StorageOptionClickListener(this, 2));
    }

    /**
     * Redraws the three-part storage bar; when downloadsCleared is true the downloads are counted
     * as zero, for instance right after they are cleared.
     */
    public final void updateStorageUsage(boolean downloadsCleared) {
        // Logs only; nothing below reads this value.
        Log.e("VM", "" + Runtime.getRuntime().totalMemory());
        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        // Free bytes equal available blocks multiplied by block size, for example 1,000 blocks of
        // 4,096 bytes give 4,096,000.
        long availableBlocksLong = statFs.getAvailableBlocksLong() * blockSizeLong;
        Log.e("availableInternal", "" + availableBlocksLong);
        File dataDirectory2 = Environment.getDataDirectory();
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        long blockSizeLong2 = statFs2.getBlockSizeLong();
        // Total bytes of the same partition, taken as block count multiplied by block size.
        long blockCountLong = statFs2.getBlockCountLong() * blockSizeLong2;
        Log.e("totalInternal", "" + blockCountLong);
        // Used bytes on the partition: total minus available.
        long j = blockCountLong - availableBlocksLong;
        // commons-io walks the directory recursively to total its file sizes; this walk is skipped
        // when the caller says the downloads were cleared.
        long sizeOfDirectory = downloadsCleared ? 0 : FileUtils.sizeOfDirectory(OfflineDownloadManager.getInstance().downloadDir);
        ArrayList arrayList = new ArrayList();
        // Used space outside the download directory.
        ProgressSegment usedSegment = new ProgressSegment();
        // Integer percentages are truncated. For example, with a total of 100 GB, 40 GB free and
        // 10 GB of downloads, the segments are 50, 10 and 40. Because of truncation, the three
        // segments can add up to one less than 100.
        usedSegment.percent = ((j - sizeOfDirectory) * 100) / blockCountLong;
        usedSegment.colorResId = R.color.storage_used;
        arrayList.add(usedSegment);
        // Space taken by downloads.
        ProgressSegment downloadSegment = new ProgressSegment();
        // When downloadsCleared is true this segment is zero, and the used segment above takes in
        // all used space.
        downloadSegment.percent = (sizeOfDirectory * 100) / blockCountLong;
        downloadSegment.colorResId = R.color.download_progress;
        arrayList.add(downloadSegment);
        // Free space.
        ProgressSegment freeSegment = new ProgressSegment();
        // Free space is derived as 100 minus the truncated used percentage, so it absorbs the
        // rounding of the used share as a whole.
        freeSegment.percent = 100 - ((j * 100) / blockCountLong);
        freeSegment.colorResId = R.color.card_border;
        arrayList.add(freeSegment);
        CustomProgressBar customProgressBar = (CustomProgressBar) this.binding8.progressBar;
        // The whole segment list is replaced, and invalidate makes the bar redraw with it.
        customProgressBar.segments = arrayList;
        customProgressBar.invalidate();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the root is returned to the fragment machinery rather than
        // added to viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_storage, viewGroup, false);
        // i always holds the ID being checked, so the failure message names the first view that is
        // missing.
        int i = R.id.fragment_settings_storage_guideline;
        // The guideline, the linear layout and several text views are only checked for presence;
        // they are not kept.
        if (((Guideline) ViewFinder.findView(inflate, R.id.fragment_settings_storage_guideline)) != null) {
            i = R.id.fragment_settings_storage_linear_layout;
            if (((LinearLayout) ViewFinder.findView(inflate, R.id.fragment_settings_storage_linear_layout)) != null) {
                i = R.id.progress_bar;
                CustomProgressBar customProgressBar = (CustomProgressBar) ViewFinder.findView(inflate, R.id.progress_bar);
                if (customProgressBar != null) {
                    i = R.id.switch_r;
                    Switch switchR = (Switch) ViewFinder.findView(inflate, R.id.switch_r);
                    if (switchR != null) {
                        i = R.id.text_view;
                        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.text_view);
                        if (textView != null) {
                            i = R.id.fragment_settings_storage_text_view;
                            if (((TextView) ViewFinder.findView(inflate, R.id.fragment_settings_storage_text_view)) != null) {
                                i = R.id.text_view2;
                                TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.text_view2);
                                if (textView2 != null) {
                                    i = R.id.fragment_settings_storage_text_view_2;
                                    if (((TextView) ViewFinder.findView(inflate, R.id.fragment_settings_storage_text_view_2)) != null) {
                                        i = R.id.text_view3;
                                        TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.text_view3);
                                        if (textView3 != null) {
                                            i = R.id.fragment_settings_storage_text_view_3;
                                            if (((TextView) ViewFinder.findView(inflate, R.id.fragment_settings_storage_text_view_3)) != null) {
                                                i = R.id.fragment_settings_storage_text_view_4;
                                                if (((TextView) ViewFinder.findView(inflate, R.id.fragment_settings_storage_text_view_4)) != null) {
                                                    // The root, progress bar, switch and the three text
                                                    // views found above are the only views passed into
                                                    // the binding.
                                                    this.binding8 = new EpisodeItemBinding((ConstraintLayout) inflate, customProgressBar, switchR, textView, textView2, textView3, 9);
                                                    setHasOptionsMenu(false);
                                                    return (ConstraintLayout) this.binding8.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
