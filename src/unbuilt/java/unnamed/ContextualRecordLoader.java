/*
 * Extends RecordLoader with two loads that each take a presenter, a load option and a Kotlin type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ContextualRecordLoader extends RecordLoader {
    Object loadWithContext(BasePresenter element, LoadOption option, KotlinType containerData);

    Object loadWithFallback(BasePresenter element, LoadOption option, KotlinType containerData);
}
