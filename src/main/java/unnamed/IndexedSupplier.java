/*
 * Lazily produces one value per call from a stored index. Kind 1 builds a Compose PagerState that
 * starts on that page, with offset 0 and the stored page-count supplier. Kind 0 looks the index up
 * in a DeclarationBase item list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerStateKt;
public final class IndexedSupplier extends Lambda implements Function0 {
    public final int kind;
    public final int index;
    public final Object source;

    public IndexedSupplier(int index, Function0 supplier) {
        super(0);
        this.kind = 1;
        this.index = index;
        this.source = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return PagerStateKt.PagerState(this.index, 0.0f, (Function0) this.source);
            default:
                Object item = ((DeclarationBase) this.source).getItems().get(this.index);
                // Throws NullPointerException for a null list entry before the cast.
                item.getClass();
                return (ItemHolder) item;
        }
    }

    public IndexedSupplier(DeclarationBase source, int index) {
        super(0);
        this.kind = 0;
        this.source = source;
        this.index = index;
    }
}
