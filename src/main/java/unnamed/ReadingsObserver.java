/*
 * Turns a readings request's outcome into one call to the fragment's onReadingsLoaded. On success
 * it copies data and total out of the saved or loved shapes into a GetReadingsResponse. On failure
 * or error it sends null before the base callback runs. Nothing reaches a detached view.
 */
package unnamed;

import java.util.List;

import ist.giloo.android.data.model.response.GetLovedReadingResponse;
import ist.giloo.android.data.model.response.GetReadingsResponse;
import ist.giloo.android.data.model.response.GetSavedReadingsResponse;
import ist.giloo.android.data.model.response.HttpResult;

/**
 * A page of readings for the readings list, by the list's source: 0 all published, 1 saved,
 * 2 by tag, 3 loved. Every source reaches the list as one page of readings with the server's total.
 */
public final class ReadingsObserver extends ApiCallback {
    public final int mode;

    public ReadingsObserver(ReadingsPresenter presenter, int mode) {
        super(presenter);
        this.mode = mode;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        // The presenter's view is assumed to be a ReadingsFragment.
        ReadingsFragment fragment = (ReadingsFragment) basePresenter.view;
        fragment.hideLoading();
        Object data = result.getData();
        GetReadingsResponse page;
        if (data instanceof GetSavedReadingsResponse) {
            page = new GetReadingsResponse();
            // The raw List cast moves the other response's items across without checking their
            // element type.
            page.setData((List) ((GetSavedReadingsResponse) data).getData());
            page.setTotal(((GetSavedReadingsResponse) data).getTotal());
        } else if (data instanceof GetLovedReadingResponse) {
            page = new GetReadingsResponse();
            page.setData((List) ((GetLovedReadingResponse) data).getData());
            page.setTotal(((GetLovedReadingResponse) data).getTotal());
        } else {
            // Any other data, null included, passes as it is, so a null body also reaches
            // onReadingsLoaded as null.
            page = (GetReadingsResponse) data;
        }
        fragment.onReadingsLoaded(page);
    }

    @Override
    public void onFailure(ist.giloo.android.data.model.response.HttpError error) {
        // stop runs before the base handling, so the list leaves its loading state whatever the
        // base does with the error.
        stop();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        stop();
        super.onError(e);
    }

    private void stop() {
        if (basePresenter.isViewAttached()) {
            ReadingsFragment fragment = (ReadingsFragment) basePresenter.view;
            fragment.hideLoading();
            fragment.onReadingsLoaded(null);
        }
    }
}
