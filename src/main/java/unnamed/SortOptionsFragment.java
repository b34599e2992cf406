package unnamed;

import ist.giloo.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

/**
 * Dialog listing the three download qualities. The checked one is read from preferences when the view is
 * created and written back when the fragment is destroyed.
 */
public class SortOptionsFragment extends MvpFragment<SortOptionsPresenter>
        implements ActivityRef, RefreshListener {
    public SortOptionsBinding binding;

    public OptionsAdapter adapter;
    public ArrayList items;

    private void initRecyclerView() {
        // Initialize items as a new ArrayList
        items = new ArrayList<>();
        adapter = new OptionsAdapter(1);
        adapter.items = items;
        binding.optionsRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.optionsRecyclerview.setAdapter(adapter);
        binding.optionsRecyclerview.addItemDecoration(new SpaceItemDecoration(1));
        binding.optionsRecyclerview.setNestedScrollingEnabled(false);
        binding.optionsRecyclerview.setItemAnimator(new ListItemAnimator());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_dialog_sort_options;
    }

    @Override
    public final BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SortOptionsPresenter(this);
        }
        return presenter;
    }

    @Override
    public final void onViewCreated(View view) {
        initRecyclerView(); // Initialize the RecyclerView

        ArrayList options = items;
        // Add each option to the list
        options.clear();
        PreferencesDataSource preferences =
                presenter.store.preferences;
        // Reads the stored sort order synchronously
        PreferenceTask readTask = new PreferenceTask(preferences, null, 4);
        // runBlocking holds the thread that creates the view until the stored order has been read.
        int ordinal = ((DownloadQuality) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, readTask)).ordinal();
        // Item position i stands for DownloadQuality.values()[i] in applySelection, so these three must
        // stay in enum order. A stored ordinal above 2 leaves no item checked.
        SortOptionItem first = new SortOptionItem(R.string.download_quality_low, ordinal == 0);
        SortOptionItem second = new SortOptionItem(R.string.download_quality_medium, ordinal == 1);
        SortOptionItem third = new SortOptionItem(R.string.download_quality_high, ordinal == 2);
        ArrayList newOptions = new ArrayList<>();
        newOptions.add(first);
        newOptions.add(second);
        newOptions.add(third);
        options.addAll(newOptions);

        // The whole list is replaced, so the adapter is told every row changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onRefresh() {}

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        View view =
                inflater.inflate(getLayoutId(), container, false);
        int res =
                R.id.options_recyclerview;

        // Both views must exist. res holds the id that was missing so the error can name it.
        RecyclerView o = (RecyclerView) ViewLookup.findChildViewById(view, R.id.options_recyclerview);
        if (o != null) {
            res = R.id.dialog_title;
            if ((TextView) ViewLookup.findChildViewById(view, R.id.dialog_title) != null) {
                binding = new SortOptionsBinding(
                        (ConstraintLayout) view, o);
                setCancelable(false);
                return binding.root;
            }
        }

        ThrowHelpers.throwNullParameter("Missing required view with ID: "
                .concat(view.getResources().getResourceName(res)));
        return null;
    }

    /**
     * Saves the first checked item only, using its position as the DownloadQuality ordinal. If no item
     * is checked, nothing is written.
     */
    private void applySelection() {
        // Find the selected position
        for (int i = 0; i < items.size(); ++i) {
            if (!((SortOptionItem) items.get(i)).selected) {
                continue;
            }
            SettingsStore store = presenter.store;
            DownloadQuality order = DownloadQuality.values()[i];
            PreferencesDataSource preferences = store.preferences;
            // Saves the chosen sort order in the background
            PreferenceUpdateTask updateTask = new PreferenceUpdateTask(preferences, order, null, 2);
            // Launched on the background scope, so the write is not tied to this fragment, which
            // is being destroyed.
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, updateTask, 3);
            break;
        }
    }

    @Override
    public final void onDestroy() {
        // Runs before the fragment's own destruction, while the presenter and items are still in place.
        applySelection();
        super.onDestroy();
    }
}
