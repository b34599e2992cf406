package unnamed;

import java.util.function.Predicate;

import ist.giloo.android.data.model.bean.Curator;

/** Whether a curator is the member with the given id. */
public final class CuratorIdPredicate implements Predicate<Object> {
    private final int userId;

    public CuratorIdPredicate(int userId) {
        this.userId = userId;
    }

    @Override
    public boolean test(Object item) {
        Integer id = ((Curator) item).getUserId();
        return id != null && id == userId;
    }
}
