package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * The folds over a coroutine context's elements that the flows run; kind 2 answers whether the
 * context holds a copyable thread context element (which a merged context must copy).
 */
public final class FoldFilter implements Function2<Object, CoroutineContext.Element, Object> {
    public final int kind;

    public FoldFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object found, CoroutineContext.Element element) {
        return (Boolean) found || element instanceof CopyableThreadContextElement;
    }
}
