/*
 * Presenter that shows the view's loading state and then starts a data-source call, either a
 * keyword query or a fetch. The call is mapped with the main-thread scheduler and subscribed to an
 * observer, which is also added to the presenter's disposables.
 */
package unnamed;

public final class SearchPresenter2 extends unnamed.BasePresenter {
    public final void search(String keyword) {
        ((unnamed.ProgressView)((unnamed.ActivityRef)this.view)).showLoading();
        unnamed.ApiSingle apifw = ((unnamed.AppDataSource)this.dataSource).query(keyword).map(unnamed.SchedulerProvider.mainThread());
        unnamed.SignInCallback cb = new unnamed.SignInCallback(this, 0);
        apifw.subscribe(cb);
        unnamed.DisposableHolder dh = (unnamed.DisposableHolder)this.disposables;
        dh.add(cb);
    }

    public final void refresh(boolean forceRefresh) {
        ((unnamed.ProgressView)((unnamed.ActivityRef)this.view)).showLoading();
        unnamed.ApiSingle apifw = ((unnamed.AppDataSource)this.dataSource).fetch().map(unnamed.SchedulerProvider.mainThread());
        // forceRefresh is handed to the observer together with the constant 2.
        unnamed.LoadObserver loadobserver = new unnamed.LoadObserver(this, forceRefresh, 2);
        apifw.subscribe(loadobserver);
        unnamed.DisposableHolder dh = (unnamed.DisposableHolder)this.disposables;
        dh.add(loadobserver);
    }

    public SearchPresenter2(unnamed.ActivityRef viewReference) {
        super(viewReference);
    }
}
