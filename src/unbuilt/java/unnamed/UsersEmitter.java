/*
 * Collects users updates and fills the film detail activity's loading dialog for each update that
 * carries a page index. It records the page, replaces the adapter's items, hides the progress
 * views and stores the total. Updates without a page index change nothing, and the continuation is
 * never used, so emit returns immediately.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ist.giloo.android.data.model.response.v2.GetUsersResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.List;

public final class UsersEmitter implements ValueCollector {
    public final FilmDetailActivity activity;

    public UsersEmitter(FilmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        UsersUpdate update = (UsersUpdate) value;
        Integer page = update.pageIndex;
        GetUsersResponse response = update.response;

        if (page != null) {
            int stable = FilmDetailActivity.stable;

            LoadingDialog dialog = activity.getLoadingDialog();
            dialog.page = update.pageIndex;

            List data;
            if (response != null) {
                List dataList = response.getData();
                // A missing response or data list falls back to EmptyItems.INSTANCE, so the
                // adapter never receives null.
                data = (dataList != null) ? ListConversions.toMutable((Iterable) dataList) : null;
            } else {
                data = null;
            }

            if (data == null) {
                data = (List) EmptyItems.INSTANCE;
            }
            List localList = data;

            // loading is cleared before the views are hidden and the adapter is refreshed.
            dialog.loading = false;
            DialogBinding binding = dialog.binding;

            ((RelativeLayout) binding.container).setVisibility(8); // GONE
            ((ProgressBar) binding.progressBar).setVisibility(4); // INVISIBLE

            ItemAdapter adapter = dialog.adapter();
            adapter.getClass();

            adapter.items = localList;
            // The adapter's items are replaced by assignment, so the notify call is what makes the
            // new list visible.
            adapter.notifyDataChanged();

            if (response != null) {
                Integer total = response.getTotal();
                // A missing response or a null total counts as 0.
                dialog.total = (total != null) ? total.intValue() : 0;
            } else {
                dialog.total = 0;
            }
        }
        return UnitObject.INSTANCE;
    }
}
