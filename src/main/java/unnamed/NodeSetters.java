/*
 * Reads the layout node constructor and its setters from ComposeUiNode's companion once, when this
 * class is first loaded, so every screen that emits a layout node shares the same function
 * objects.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and the setters that the screens apply to a node they emit. */
public final class NodeSetters {
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * Takes the composite key hash as a boxed Integer; NodeHelpers.applyKeyHash hands a setter of
     * this shape to Composer.apply along with its int value.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeSetters() {
    }
}
