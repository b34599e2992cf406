package unnamed;

import ist.giloo.android.data.model.bean.v2.User;

import java.util.function.Function;

/** Maps a value to the string that it is compared by; kind 1: a member's role to its slug. */
public final class RoleToStringMapper implements Function<Object, String> {
    public final int kind;

    public RoleToStringMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object value) {
        switch (kind) {
            case 1:
                return ((User.Role) value).getSlug();
            default:
                return String.valueOf(value);
        }
    }
}
