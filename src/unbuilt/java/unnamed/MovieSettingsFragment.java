package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Bottom-sheet settings list with two toggles built from the current user's flags.
 */
public class MovieSettingsFragment extends p30<SettingsPresenter> implements ActivityRef {

    public ad0 binding;
    public ArrayList items;
    public ReadingListAdapter adapter;

    @Override public final int getLayoutId() {
        return R.layout.fragment_bottom_sheet_dialog;
    }

    @Override public final BasePresenter createPresenter() {
        // Reuses an existing presenter so recreation does not replace its state.
        if (presenter == null) {
            presenter = new SettingsPresenter(this);
        }
        return (SettingsPresenter) presenter;
    }

    @Override public final void onViewCreated(View view) {
        // A fresh list each time the view is created; the adapter shares this same list.
        items = new ArrayList();

        adapter = new ReadingListAdapter(0);
        adapter.items = items;
        adapter.callback = this;


        // Argument 1 selects vertical layout.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.i(new SpaceItemDecoration(0));
        // Nested scrolling is off so the sheet, not the list, handles scroll gestures.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(new hn1());


        // Clears before adding, so only the two rows below are shown.
        items.clear();

        // A switch is on when the user's flag value is 0; any other value turns it off.
        boolean public_enable = ((AppDataSource) ((SettingsPresenter) presenter).dataSource).getUser().isPublic().intValue() == 0;
        boolean mail_enable = ((AppDataSource) ((SettingsPresenter) presenter).dataSource).getUser().isInMailingList().intValue() == 0;
        SettingItem item = new SettingItem("公開您喜愛的電影列表", public_enable);
        SettingItem item2 = new SettingItem("Flicko 電子報設定", mail_enable);


        items.add(item);
        items.add(item2);

        // Must follow the additions so the adapter redraws with both rows.
        adapter.e();
    }

    @Override public final void onRefresh() {
    }

    @Nullable @Override public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, i);

        // Without the list view the binding cannot be built, so the view is not returned.
        if (recyclerView == null) {
            Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            return null;
        }
        this.binding = new ad0((ConstraintLayout)view, recyclerView);
        // Called after the binding exists so later callbacks find it set.
        setFlag(false);

        return binding.root;
    }

    @Override public final void onUnsupportedAction() {
        // Always throws a NullPointerException.
        throw null;
    }

}
