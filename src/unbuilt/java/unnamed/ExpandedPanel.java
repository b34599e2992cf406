/*
 * Renders an expanded panel as a composable function. It rejects a height that is not finite,
 * derives a target color from the panel state and animates toward it, then emits one layout node
 * with a top-start box policy. That node's modifier draws using the animated color and handles
 * pointer input, and its content is laid out by Measurer.renderLayout with the state's colors,
 * title, subtitle, actions and height. Each remembered object is rebuilt only when its key changes
 * or its slot is still empty. The restart scope reruns this method with the same state and flags
 * when recomposition is needed.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class ExpandedPanel {
    public static final ExpandedPanel INSTANCE = new ExpandedPanel();

    public final void RenderExpanded(final PanelState panelState, Composer composerScope, final int i) {
        int i2;
        final float f = panelState.expandedHeight;
        composerScope.startRestartGroup(2137486921);
        // Bit 4 is added when panelState changed, otherwise bit 2. So (i2 & 3) == 2 means
        // unchanged: with i = 0 and no change, i2 = 2, and shouldExecute may skip the body.
        i2 = i | (composerScope.changed(panelState) ? 4 : 2);
        if (!composerScope.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerScope.skipToGroupEnd();
        } else {
            PanelColors colors = panelState.colors;
            // Passes only finite values. Clearing the sign bit and comparing with 0x7F800000, the
            // IEEE-754 exponent-all-ones pattern, rejects infinities: +Infinity masks to exactly
            // 2139095040 and fails, while 56.0f passes.
            if (!(!Float.isNaN(f) && (Float.floatToRawIntBits(f) & Integer.MAX_VALUE) < 2139095040)) {
                Logger2.reportError("The expandedHeight is expected to be specified and finite");
                return;
            }
            // The non-short-circuit | makes both changed calls run every time, keeping the
            // composer's slot reads in the same order.
            boolean zF = composerScope.changed(colors) | composerScope.changed(null);
            Object objJ = composerScope.rememberedValue();
            EmptyMarker empty = CompositionConstants.EMPTY;
            Object obj = objJ;
            if (zF || objJ == empty) {
                Object mVar = StateFlowFactory.derive(new SplashViewModelInitializer(1, panelState));
                composerScope.updateRememberedValue(mVar);
                obj = mVar;
            }
            final long j = ((ColorBlack) ((ValueProvider) obj).getValue()).value;
            FadeCurve fadeCurveY = ArrayUtilsKt.animationSpec(MotionToken.DefaultEffects, composerScope);
            // The converter is keyed by the color's color space, so a color in another space gets
            // a converter built for that space.
            boolean zF2 = composerScope.changed(ColorBlack.spaceOf(j));
            Object objJ2 = composerScope.rememberedValue();
            Object pair = objJ2;
            if (zF2 || objJ2 == empty) {
                ColorSpaceInfo colorSpace = ColorBlack.spaceOf(j);
                Easings toVector = Easings.TO_VECTOR;
                ViewHost fromVector = new ViewHost(17, colorSpace);
                ValueConverter defaultConverter = ConverterDefaults.DEFAULT;
                Object pair2 = new ValueConverter(toVector, fromVector);
                composerScope.updateRememberedValue(pair2);
                pair = pair2;
            }
            // Animates toward the new target color using the fade spec. The returned provider is
            // read by the draw callback below.
            ValueProvider compositionLocalMap = AnimationStates.animateAsState(new ColorBlack(j), (ValueConverter) pair, fadeCurveY, null, "ColorAnimation", composerScope, 0, 8);
            ContentLambda contentLambdaJ = MessageFormatter.composableLambda(-1658896622, new PanelContentLambda(2, panelState), composerScope);
            composerScope.startReplaceGroup(690108113);
            composerScope.endReplaceGroup();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = panelState.modifier.then(modifierCompanion);
            // The draw callback is keyed on the animated state object itself, not on each color
            // value, so it is not rebuilt as the color changes frame by frame.
            boolean zF3 = composerScope.changed(compositionLocalMap);
            Object objJ3 = composerScope.rememberedValue();
            Object actionHandler2 = objJ3;
            if (zF3 || objJ3 == empty) {
                Object actionHandler22 = new ActionHandler2(5, compositionLocalMap);
                composerScope.updateRememberedValue(actionHandler22);
                actionHandler2 = actionHandler22;
            }
            Modifier drawModifier = androidx.compose.ui.draw.a.a(modifier, (Function1) actionHandler2);
            // These two slots have no key, so each object is made once on the first composition
            // and reused afterwards.
            Object callbackAdapter = composerScope.rememberedValue();
            if (callbackAdapter == empty) {
                callbackAdapter = new CallbackAdapter(8);
                composerScope.updateRememberedValue(callbackAdapter);
            }
            Modifier semanticsModifier = PointerHelper.attach(drawModifier, false, (Function1) callbackAdapter);
            Object pointerHandler = composerScope.rememberedValue();
            if (pointerHandler == empty) {
                pointerHandler = PanelPointerHandlers.DEFAULT_HANDLER;
                composerScope.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            PointerConfig pointerConfig = PointerDefaults.DEFAULT;
            // The Unit key never changes, so recomposition does not restart the pointer handler.
            Modifier modifierCompanionI = semanticsModifier.then(new SuspendPointerInputElement(UnitObject.INSTANCE, null, handler, 6));
            final LayoutPolicy measurePolicyD = BoxLayoutKt.policyFor(Alignments.TOP_START, false);
            final int iS = PermissionChecker.keyHash(composerScope);
            CompositionLocalMap persistentCompositionLocalMapL = composerScope.getCurrentCompositionLocalMap();
            final Modifier callbackFactoryX = ModifierTools.materialize(composerScope, modifierCompanionI);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeConstructor = NodeSetters.nodeFactory;
            // Emit the layout node that hosts the panel content
            composerScope.startNode();
            // On the first composition a new node is created; on later ones the existing node is
            // reused and only updated.
            if (composerScope.getInserting()) {
                composerScope.createNode(nodeConstructor);
            } else {
                composerScope.useNode();
            }
            ComposeUpdater.set(composerScope, NodeSetters.setMeasurePolicy, measurePolicyD);
            ComposeUpdater.set(composerScope, NodeSetters.setLocals, persistentCompositionLocalMapL);
            setCompositeKeyHashBlock setcompositekeyhashblock = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the stored hash differs from the
            // current one.
            if (composerScope.getInserting() || !Intrinsics.areEqual(composerScope.rememberedValue(), iS)) {
                NodeHelpers.applyKeyHash(iS, composerScope, iS, setcompositekeyhashblock);
            }
            ComposeUpdater.set(composerScope, NodeSetters.setModifier, callbackFactoryX);
            InsetsSpec insets = panelState.insets;
            DefaultFormat defaultFormat = DefaultFormatHolder.DEFAULT_FORMAT;
            Modifier callbackFactoryI = ModifierWrappers.wrap(ReflectedMember.withLambda(modifierCompanion, new IntrinsicLambda(3, insets)));
            MeasurerConfig measurerConfig = Measurer.CONFIG;
            // (i2 & 14) == 4 is true when panelState was reported changed, so the callback is
            // rebuilt for a new state.
            boolean z = (i2 & 14) == 4;
            Object objJ4 = composerScope.rememberedValue();
            if (z || objJ4 == empty) {
                objJ4 = new NoopCallback();
                composerScope.updateRememberedValue(objJ4);
            }
            Object objJ5 = composerScope.rememberedValue();
            if (objJ5 == empty) {
                objJ5 = new IntArgHolder(9);
                composerScope.updateRememberedValue(objJ5);
            }
            Measurer.renderLayout(callbackFactoryI, (ViewCallback) objJ4, colors.navigationColor, colors.titleColor, colors.actionColor, colors.subtitleColor, panelState.titleContent, panelState.titleStyle, panelState.subtitleStyle, (Function0) objJ5, panelState.actionsContent, contentLambdaJ, panelState.expandedHeight, composerScope, 0);
            composerScope.endNode();
        }
        // endRestartGroup returns null when nothing here needs restarting; otherwise the block
        // reruns with the original flags i.
        A1HelloBinding updateScope = composerScope.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RestartLambda(this, panelState, i, 2);
        }
    }
}
