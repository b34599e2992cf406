package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * A merged supplier, told apart by kind: 14 gives the classifier of the first of a type's
 * arguments (TypeUtils.mapToJavaType, for a parametrized serializer); 22 is ConstantsHolder's
 * shared instance, which no caller invokes.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14:
                return ((KType) ((List) this.target).get(0)).getClassifier();
            default:
                return null;
        }
    }
}
