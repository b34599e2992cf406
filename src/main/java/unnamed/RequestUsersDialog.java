/*
 * Inflates the requested-users layout once and stores its parts in a DialogBinding. It gives the
 * list a vertical layout manager and the user adapter, and builds the dialog around the same view
 * lazily. users, total and isLoading start empty, zero and false here and are filled by the paging
 * callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom sheet of a note page that lists the members who asked for its episode: the presenter
 * loads them page by page (EpisodeUsersCallback fills users, total and the views).
 */
public final class RequestUsersDialog {
    public final NoteDetailActivity activity;
    public final DialogBinding binding = new DialogBinding();
    public final LazyField loadingDialog;
    public List users = new ArrayList();
    public boolean isLoading;
    public int total;
    /**
     * The adapter is created on the first getAdapter call and reused after that.
     */
    private UserListAdapter adapter;

    public RequestUsersDialog(NoteDetailActivity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_requested_users, null, false);
        binding.container = view;
        binding.loadingLayout = view.findViewById(R.id.loadingLayout);
        binding.progressBar = view.findViewById(R.id.progressBar);
        binding.recyclerView = view.findViewById(R.id.recyclerView);
        binding.emptyLayout = view.findViewById(R.id.emptyLayout);
        // The binding field is cast so the layout manager and adapter can be set on it.
        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is still null here, so this call creates it; later getAdapter calls return
        // the same instance that is attached to the list.
        list.setAdapter(getAdapter());
        loadingDialog = new LazyField(() -> {
            LoadingDialog2 dialog = new LoadingDialog2(activity);
            // The view was inflated without a parent, so the dialog can take it as its content.
            dialog.setContentView(view);
            return dialog;
        });
    }

    public UserListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new UserListAdapter();
        }
        return adapter;
    }
}
