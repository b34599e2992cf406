/*
 * Shows two on/off settings as rows of a vertical recycler view inside a bottom-sheet layout.
 * onCreateView inflates the layout, finds the recycler view and stores the binding, which
 * onViewCreated then needs. onViewCreated builds the adapter over a shared item list and fills the
 * list from flags on the presenter's data-source user. The presenter is created lazily and reused,
 * and onRefresh does nothing.
 */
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

import ist.giloo.android.R;

public class MovieSettingsFragment extends MvpFragment<SettingsPresenter> implements ActivityRef, RefreshListener {

    public DialogMemberListBinding binding;
    public ArrayList items;
    public ReadingListAdapter adapter;

    @Override public final int getLayoutId() {
        return R.layout.fragment_bottom_sheet_dialog;
    }

    /**
     * The presenter is built only when the field is null, so repeated calls return the same
     * instance and the fragment keeps one presenter.
     */
    @Override public final BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SettingsPresenter(this);
        }
        return presenter;
    }

    @Override public final void onViewCreated(View view) {
        items = new ArrayList();

        adapter = new ReadingListAdapter(0);
        // The adapter holds the same list object as the fragment, so later additions to items are
        // what the adapter shows once it is notified.
        adapter.items = items;
        adapter.callback = this;


        // A linear layout manager lays the rows out vertically by default.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(new ListItemAnimator());


        items.clear();

        // A switch is on when the user's flag value is 1 (as the server takes it); any other value turns it off.
        boolean public_enable = presenter.dataSource.getUser().isPublic().intValue() == 1;
        boolean mail_enable = presenter.dataSource.getUser().isInMailingList().intValue() == 1;
        SettingItem item = new SettingItem("公開您喜愛的電影列表", public_enable);
        SettingItem item2 = new SettingItem("Flicko 電子報設定", mail_enable);


        // The order of the adds sets the row order: the favourite-list visibility switch comes
        // first and the mailing-list switch second, which decides the index each row gets.
        items.add(item);
        items.add(item2);

        // The rows were added after setAdapter, so without this call the recycler view would keep
        // showing the empty list.
        adapter.notifyDataSetChanged();
    }

    @Override public final void onRefresh() {
    }

    @Nullable @Override public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);

        // A layout without the recycler view id makes throwNullParameter raise an error whose
        // message names the missing resource.
        if (recyclerView == null) {
            ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            return null;
        }
        // The binding must be set here, because onViewCreated reads binding.recyclerView and would
        // fail if it were still null.
        this.binding = new DialogMemberListBinding((ConstraintLayout)view, recyclerView);
        setHasOptionsMenu(false);

        return binding.root;
    }

    public final void onUnsupportedAction() {
        throw null;
    }

}
