package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Holder that keeps a QrCodeBinding and passes its root view to RecyclerView.ViewHolder. Its other
 * role (inflate) is the views of a profile's member list sheet (DialogSheet, layout
 * sheet_member_list): card, title, subtitle, list, close button, loading layer and empty view.
 */
public final class BindingHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final QrCodeBinding binding;

    public Object rootView;
    public Object titleView;
    public Object subtitleView;
    public Object recyclerView;
    public Object actionButton;
    public Object loadingView;
    public Object progressBar;
    public Object emptyView;

    public BindingHolder(QrCodeBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    private BindingHolder(View root) {
        super(root);
        this.binding = null;
        this.rootView = root;
        this.titleView = root.findViewById(R.id.sheetTitle);
        this.subtitleView = root.findViewById(R.id.sheetSubtitle);
        this.recyclerView = root.findViewById(R.id.sheetList);
        this.actionButton = root.findViewById(R.id.sheetClose);
        this.loadingView = root.findViewById(R.id.sheetLoading);
        this.progressBar = root.findViewById(R.id.sheetProgress);
        this.emptyView = root.findViewById(R.id.sheetEmpty);
    }

    public static BindingHolder inflate(LayoutInflater inflater) {
        return new BindingHolder(inflater.inflate(R.layout.sheet_member_list, null, false));
    }
}
