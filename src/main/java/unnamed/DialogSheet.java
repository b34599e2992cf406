/*
 * Builds a card-style dialog that lists user profiles in one of two modes, with a title and
 * subtitle chosen by the mode, and lets callers replace the list later. The constructor wires the
 * inflated binding's views, attaches the adapter to the RecyclerView and puts the card root into
 * the dialog. setItems then switches between the list and an empty view and refreshes the adapter
 * that getAdapter returns.
 */
package unnamed;

import ist.giloo.android.R;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DialogSheet {

    public final FollowSheetType mode;
    public final Context context;
    public final BindingHolder binding;

    public final LazyValue dialog;
    public final LazyValue adapter;

    /**
     * Starts as the shared empty list, so items is never null before the first setItems call.
     */
    public List items = EmptyList.INSTANCE;

    public int count;

    /**
     * Cleared by setItems; nothing in this class sets it to true.
     */
    public boolean loading;

    public ProfileContentFragment callback;

    public DialogSheet(Context context, FollowSheetType mode) {
        this.context = context;
        this.mode = mode;
        this.binding = BindingHolder.inflate(LayoutInflater.from(context));

        dialog = new LazyValue(new ViewModelFactoryLambda(10, this));
        adapter = new LazyValue(new IntArgHolder(18));

        CardView root = (CardView) binding.rootView;
        root.setOnTouchListener(new TouchFocusListener(0));

        // Header
        TextView title = (TextView) binding.titleView;
        String titleText;
        // Ordinal 0 gives the followers title and 1 gives the following title; any other ordinal
        // ends in noWhenBranchMatched and a thrown null.
        switch(mode.ordinal()) {
            case 0:
                titleText = context.getString(R.string.followers);
                break;
            case 1:
                titleText = context.getString(R.string.following);
                break;
            default:
                Checks.noWhenBranchMatched();
                throw null;
        }
        title.setText(titleText);
        TextView subtitle = (TextView) binding.subtitleView;
        String subtitleText;
        // Uses the same ordinal mapping as the title, so both texts always describe the same mode.
        switch(mode.ordinal()) {
            case 0:
                subtitleText = context.getString(R.string.selectAFollowerToTransferYourProfile);
                break;
            case 1:
                subtitleText = context.getString(R.string.selectAProfileToTransferYourProfile);
                break;
            default:
                Checks.noWhenBranchMatched();
                throw null;
        }
        subtitle.setText(subtitleText);

        RecyclerView list = (RecyclerView) binding.recyclerView;
        list.setItemAnimator(new ListItemAnimator());
        list.setAdapter(getAdapter());
        list.addOnScrollListener(new ListScrollListener(1, this));

        ((ImageButton) binding.actionButton).setOnClickListener(new ClickDispatcher(12, this));

        // Reading dialog here creates it inside the constructor, so the card root is already its
        // content before any caller can show it. The window background is made transparent only
        // when a window exists.
        LoadingDialog2 dia = (LoadingDialog2) dialog.getValue();
        dia.setOnShowListener(new DialogShowListener(1, dia));
        dia.setContentView(root);
        Window w = dia.getWindow();
        if(w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public boolean isDialogShowing() {
        return ((LoadingDialog2) dialog.getValue()).isShowing();
    }

    /**
     * Ends the loading state and chooses the visible view by emptiness: an empty list hides the
     * RecyclerView and shows the empty view, and a list of one or more items does the reverse. The
     * adapter's users are then replaced and fully redrawn with notifyDataSetChanged.
     */
    public void setItems(List items) {
        this.items = items;
        loading = false;
        BindingHolder b = binding;
        ((RelativeLayout) b.loadingView).setVisibility(View.GONE);
        ((ProgressBar) b.progressBar).setVisibility(View.INVISIBLE);
        ((RecyclerView) b.recyclerView).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        ((ConstraintLayout) b.emptyView).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

        UserListAdapter ad = getAdapter();
        ad.users = items;
        ad.notifyDataSetChanged();
    }

    public UserListAdapter getAdapter() {
        return (UserListAdapter) adapter.getValue();
    }
}
