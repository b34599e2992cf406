/*
 * Consumer whose action depends on kind. With 0, it marks both the held ConfigFetchPresenter and
 * the received one as completed. With any other value, it treats the received object as a Curator
 * and sets its current-user flag using the held UsersPresenter's data source.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Curator;

import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {

        switch (kind) {
            case 0 :
                // These casts throw ClassCastException if kind 0 is paired with a target or
                // argument of another type, and the same holds for the casts in the default
                // branch.
                ConfigFetchPresenter configFetchPresenter = (ConfigFetchPresenter) target;
                ConfigFetchPresenter configFetchView = (ConfigFetchPresenter) o;
                configFetchPresenter.completed = true;
                configFetchView.completed = true;
                break;

            default :
                UsersPresenter usersPresenter = (UsersPresenter) target;
                Curator user = (Curator) o;
                BasePresenter mvpBasePresenter = usersPresenter.basePresenter;
                // Passes true only for the logged-in user's own entry. It passes false when
                // nobody is logged in or the usernames differ.
                user.setCurrentUser(
                        ((AppDataSource) mvpBasePresenter.dataSource).isUserLoggedIn()
                                && ((AppDataSource) mvpBasePresenter.dataSource).getCurrentUser().getUsername().equals(user.getUsername())
                );
        }
    }
}
