package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Merged scroll listener of the app's lists; kind picks the owner. 1: a profile's member list
 * sheet (DialogSheet): reaching the end of its list while more members are counted than shown,
 * and none is loading, loads the next page of the profile's followers (or followings) and adds it.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public ListScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 1) {
            DialogSheet sheet = (DialogSheet) owner;
            ProfileContentFragment profile = sheet.callback;
            if (dy <= 0 || recyclerView.canScrollVertically(1) || sheet.loading || sheet.items.size() >= sheet.count
                    || profile == null || profile.getUser() == null) {
                return;
            }
            sheet.loading = true;
            ((android.view.View) sheet.binding.progressBar).setVisibility(android.view.View.VISIBLE);
            int page = sheet.items.size() / ProfileContentPresenter.PAGE_SIZE + 1;
            java.util.List shown = sheet.items;
            profile.presenter.loadMembers(profile.getUser().getId(), page,
                    sheet.mode == FollowSheetType.FOLLOWER, members -> {
                        java.util.List all = new java.util.ArrayList(shown);
                        all.addAll(members);
                        sheet.setItems(all);
                        return kotlin.Unit.INSTANCE;
                    });
        }
    }
}
