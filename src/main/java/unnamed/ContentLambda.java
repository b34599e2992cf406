/*
 * Runs one of several composable bodies chosen by the kind given at construction. Each body takes
 * a Composer and a change-flags integer and returns the unit object. Every branch first checks the
 * flags to decide whether to run or to skip to the end of its group. Kinds 0 and 2 emit a column
 * or a row layout node and call the captured content inside it, kind 3 draws a tag's title as
 * text, and any other kind provides a copy of the body text style to captured content.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ist.giloo.android.data.model.bean.Tag;

/**
 * The captured object is read differently per kind: a three-argument content function for 0, a
 * ContentHolder for 2, a Tag for 3, and a two-argument content function for any other kind.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int i = this.kind;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        Object obj = this.captured;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int changed = ((Number) num).intValue();
                // Execution is forced unless the low two bits of changed equal 2. For example,
                // changed = 6 gives 6 & 3 = 2, so the composer may skip if it can, while changed =
                // 1 gives 1 and the body runs.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Lays the captured content out in a column node.
                    Function3 content = (Function3) obj;
                    MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer2, 0);
                    int keyHash = CompositionKeys.currentHash(composer2);
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierTools.materialize(composer2, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = NodeSetters.nodeFactory;
                    // A reusable node is opened first. On the first composition a new node is
                    // built from the factory; otherwise the existing node is reused, and the
                    // setters below apply to whichever node is current.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, NodeSetters.setMeasurePolicy, policy);
                    ComposeUpdater.set(composer2, NodeSetters.setLocals, locals);
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written only when the node is new or the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composer2.getInserting() || !Checks.areEqual(composer2.rememberedValue(), keyHash)) {
                        NodeHelpers.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer2, NodeSetters.setModifier, modifier);
                    // Content runs after the node's properties are set and before endNode, so
                    // whatever it emits becomes children of this column.
                    content.invoke(ColumnScopeInstance.INSTANCE, composer2, Integer.valueOf(6));
                    composer2.endNode();
                } else {
                    // When skipping, the composer jumps past this group so the slot table stays
                    // aligned with the last composition.
                    composer2.skipToGroupEnd();
                }
                return unitObject;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                int changed = ((Number) num).intValue();
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    throw null;
                }
                composer3.skipToGroupEnd();
                return unitObject;
            }
            case 2: {
                Composer composer4 = (Composer) composer;
                int changed = ((Number) num).intValue();
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Lays the holder's content out in a row node.
                    Arrangement.Horizontal arrangement = Arrangements.START;
                    Alignment.Vertical alignment = Alignments.TOP;
                    Function3 content = ((ContentHolder) obj).content;
                    // This follows the same node sequence as the column branch, but with a row
                    // measure policy built from start arrangement and top alignment.
                    MeasurePolicy policy = RowLayout.measurePolicy(arrangement, alignment, composer4, 54);
                    int keyHash = CompositionKeys.currentHash(composer4);
                    CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierTools.materialize(composer4, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = NodeSetters.nodeFactory;
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUpdater.set(composer4, NodeSetters.setMeasurePolicy, policy);
                    ComposeUpdater.set(composer4, NodeSetters.setLocals, locals);
                    Function2 setKeyHash = NodeSetters.setKeyHash;
                    if (composer4.getInserting() || !Checks.areEqual(composer4.rememberedValue(), keyHash)) {
                        NodeHelpers.applyKeyHash(keyHash, composer4, keyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer4, NodeSetters.setModifier, modifier);
                    content.invoke(RowScopeInstance.INSTANCE, composer4, 6);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitObject;
            }
            case 3: {
                Composer actionContext = (Composer) composer;
                // Unlike the other branches, this one skips only when the low two bits equal 2 and
                // the composer reports that it is skipping; otherwise it draws the title.
                if ((((Number) num).intValue() & 3) == 2 && actionContext.getSkipping()) {
                    actionContext.skipToGroupEnd();
                } else {
                    String title = ((Tag) obj).getTitle();
                    // Calling getClass on the title throws NullPointerException if the tag has no
                    // title, before anything is drawn.
                    title.getClass();
                    Modifier padding = androidx.compose.foundation.layout.a.l(emptyModifier, 16.0f, 8.0f);
                    // The text style is the body style of the current typography local, so it
                    // follows whatever typography is provided above.
                    TextStyle style = actionContext.consume(TypographyLocals.LOCAL).bodyStyle;
                    Texts.text(title, padding, ColorValues.PRIMARY, 0L, null, 0L, 0L, 0, false, 0, 0, null, style, actionContext, 432, 0, 131064);
                }
                return unitObject;
            }
            default: {
                Composer actionContext2 = (Composer) composer;
                int changed = ((Number) num).intValue();
                if (actionContext2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The body style is copied and provided as the current text style, and the
                    // captured two-argument function runs as the content under it.
                    androidx.compose.material3.TextKt.ProvideTextStyle(TextStyleSpec.copy(actionContext2.consume(TypographyLocals.LOCAL).bodyStyle, 0L, null, null, 0L, 0L, null, null, 16744447), (Function2) obj, actionContext2, 0);
                } else {
                    actionContext2.skipToGroupEnd();
                }
                return unitObject;
            }
        }
    }
}
