/*
 * Emits one layout node for a composable body, then composes the captured content inside it. The
 * node gets a measure policy aligned to the top start, the current composition locals, a key hash
 * and a materialized modifier. When the Composer allows skipping, nothing is emitted and the group
 * is skipped instead.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
public final class ContentLayoutLambda
implements Function2 {
    public final float size;
    public final ComposableLambda content;

    public ContentLayoutLambda(float size, ComposableLambda content) {
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer actionContext = (Composer) object;
        int flags = ((Number) object2).intValue();
        // The first argument is true unless the low two flag bits equal 2; flags 0 or 3, for
        // example, pass true and the body runs.
        if (actionContext.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier callbackFactory = androidx.compose.foundation.layout.c.a(this.size, 56.0f);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = CompositionKeys.currentHash(actionContext);
            DensityHolder densityHolder = actionContext.getCurrentCompositionLocalMap();
            Modifier callbackFactory2 = ModifierTools.materialize(actionContext, callbackFactory);
            ComposeKeys.INSTANCE.getClass();
            Function0<ComposeUiNode> composeKey = NodeSetters.nodeFactory;
            actionContext.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its properties are updated in place.
            if (actionContext.getInserting()) {
                actionContext.createNode(composeKey);
            } else {
                actionContext.useNode();
            }
            AbstractIntrinsics.applyUpdate(actionContext, NodeSetters.setMeasurePolicy, measurePolicy);
            AbstractIntrinsics.applyUpdate(actionContext, NodeSetters.setLocals, densityHolder);
            Function2 setCompositeKey = NodeSetters.setKeyHash;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value, which avoids a redundant update on each recomposition.
            if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, actionContext, keyHash, setCompositeKey);
            }
            AbstractIntrinsics.applyUpdate(actionContext, NodeSetters.setModifier, callbackFactory2);
            ComposableLambda fieldDescriptor = this.content;
            Integer changed = 0;
            fieldDescriptor.invoke(actionContext, changed);
            // endNode closes the node opened by startNode, and the content composed between them
            // becomes that node's children.
            actionContext.endNode();
        } else {
            actionContext.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
