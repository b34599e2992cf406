package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged initializer of lazily made values; kind picks what it makes. 18: the member list adapter
 * of a profile's member list sheet (DialogSheet).
 */
public final class IntArgHolder implements Function0<Object> {
    public final int kind;

    public IntArgHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                return new UserListAdapter();
            default:
                throw new IllegalStateException("no value of kind " + kind);
        }
    }
}
