/*
 * Packs a receiver, an argument and a case number into a no-argument function, so one class serves
 * as many small callbacks. invoke casts the two stored objects to the types the chosen case
 * expects and runs that case. The cases cover Compose key, touch and hosted-view removal, scroll
 * tracking that refreshes accessibility focus bounds, annotation string building, painter outline
 * setup, bounds lookup, posting callbacks onto an executor, and several type and class lookups. A
 * receiver or argument of the wrong type for its case fails with ClassCastException. Most cases
 * return the shared unit object; the rest return a computed value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class ConfigHolder extends Lambda implements Function0 {
    public final Object receiver;
    public final Object argument;
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value falls to
     * the default class lookup.
     */
    public final int kind;

    public ConfigHolder(Object obj, int i, Object obj2) {
        // Arity 0 matches Function0, so invoke takes no arguments and reads everything from the
        // fields.
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final Object invoke() {
        int i = this.kind;
        Rect bounds = null;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                // Cases 0 and 1 hand key and motion events to static helpers on the view, with the
                // receiver as the view and the argument as the event.
                return AndroidComposeView.g((AndroidComposeView) obj2, (KeyEvent) obj);
            case 1:
                AndroidComposeView androidComposeView = (AndroidComposeView) obj2;
                return AndroidComposeView.d((MotionEvent) obj, androidComposeView);
            case 2:
                AndroidComposeView androidComposeView2 = (AndroidComposeView) obj2;
                // Case 2 detaches a hosted view. It leaves the handler's layout first, and then
                // its link is dropped from both maps. The holder-to-node removal returns the
                // layout node, which then keys the removal from the node-to-holder map. Last, the
                // view's accessibility importance is set to 0.
                androidComposeView2.getAndroidViewsHandler$ui_release().removeViewInLayout((ViewFactoryHolder) obj);
                androidComposeView2.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().remove(androidComposeView2.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove((ViewFactoryHolder) obj));
                ((ViewFactoryHolder) obj).setImportantForAccessibility(0);
                return unitObject;
            case 3:
                StateMachine stateMachine = (StateMachine) obj;
                ScrollObservation observation = (ScrollObservation) obj2;
                ScrollAxis horizontalAxis = observation.horizontalAxis;
                ScrollAxis verticalAxis = observation.verticalAxis;
                Float f = observation.lastHorizontalValue;
                Float f2 = observation.lastVerticalValue;
                // Each delta is the axis's current value minus the last recorded value; a missing
                // axis or a missing previous value counts as 0. For example, last 100.0 and now
                // 140.0 gives 40.0, which triggers the refresh below, while two zero deltas skip
                // it.
                float floatValue = (horizontalAxis == null || f == null) ? 0.0f : ((Number) horizontalAxis.value.invoke()).floatValue() - f.floatValue();
                float floatValue2 = (verticalAxis == null || f2 == null) ? 0.0f : ((Number) verticalAxis.value.invoke()).floatValue() - f2.floatValue();
                // The scroll position moved: refresh the focused nodes' bounds and notify the scrolled subtree
                if (!(floatValue == 0.0f && floatValue2 == 0.0f)) {
                    // Converts the observed node id into the id used as the key in the
                    // current-node map.
                    int scrollNodeId = stateMachine.toVirtualId(observation.nodeId);
                    NodeRecord focused = stateMachine.getCurrentNodes().get(stateMachine.focusedId);
                    if (focused != null) {
                        // The bounds lookup can throw IllegalStateException. Swallowing it here
                        // lets the other focused node and the invalidate still run.
                        try {
                            NodeInfo info = stateMachine.focusedInfo;
                            if (info != null) {
                                info.setBounds(stateMachine.boundsOf(focused));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    NodeRecord accessibilityFocused = stateMachine.getCurrentNodes().get(stateMachine.accessibilityFocusedId);
                    if (accessibilityFocused != null) {
                        try {
                            NodeInfo info2 = stateMachine.accessibilityFocusedInfo;
                            if (info2 != null) {
                                info2.setBounds(stateMachine.boundsOf(accessibilityFocused));
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    stateMachine.view.invalidate();
                    NodeRecord scrolled = stateMachine.getCurrentNodes().get(scrollNodeId);
                    if (scrolled != null) {
                        TreeNode treeNode = scrolled.node;
                        if (treeNode != null) {
                            LayoutElement layoutElement = treeNode.layoutNode;
                            if (layoutElement != null) {
                                // The axes are recorded under the scrolled node's id only if that
                                // node still has a layout element, and before the subtree change
                                // is reported.
                                if (horizontalAxis != null) {
                                    stateMachine.pendingHorizontal.set(scrollNodeId, horizontalAxis);
                                }
                                if (verticalAxis != null) {
                                    stateMachine.pendingVertical.set(scrollNodeId, verticalAxis);
                                }
                                stateMachine.notifySubtreeChanged(layoutElement);
                            }
                        }
                    }
                }
                // The last values update even when nothing moved, so the next call measures from
                // the newest position rather than from an older one.
                if (horizontalAxis != null) {
                    observation.lastHorizontalValue = (Float) horizontalAxis.value.invoke();
                }
                if (verticalAxis != null) {
                    observation.lastVerticalValue = (Float) verticalAxis.value.invoke();
                }
                return unitObject;
            case 4:
                ((ValueSink) obj2).accept(obj);
                return unitObject;
            case 5:
                Class cls = (Class) obj2;
                Map map = (Map) obj;
                StringBuilder sb = new StringBuilder();
                sb.append('@');
                sb.append(cls.getCanonicalName());
                // Case 5 builds "@", the class's canonical name, and the map entries joined by ",
                // " inside parentheses. A limit of -1 means no truncation, so the "..." marker is
                // not added.
                CollectionsKt.joinTo(map.entrySet(), sb, ", ", "(", ")", -1, "...", AnnotationFormatting.ENTRY_FORMATTER);
                return sb.toString();
            case 6:
                PainterModifierNode painterModifierNode = (PainterModifierNode) obj2;
                // Case 6 creates an outline from the color filter, the current draw size and the
                // layout direction, and stores it in pendingPainter.
                painterModifierNode.pendingPainter = DrawScopeDefaults.createOutline(painterModifierNode.colorFilter, DrawScopeDefaults.size(((ContentDrawScope) obj).getDrawContext()), ((ContentDrawScope) obj).getLayoutDirection(), (ContentDrawScope) obj);
                return unitObject;
            case 7:
                Function0 completionCallback = (Function0) obj2;
                // Case 7 prefers a non-null rect from the callback. Otherwise it builds bounds at
                // offset 0 with the source's size, or returns null when the source node is not
                // attached.
                if (completionCallback != null) {
                    Rect provided = (Rect) completionCallback.invoke();
                    if (provided != null) {
                        return provided;
                    }
                }
                SessionSource source = (SessionSource) obj;
                if (!source.getNode().isAttached) {
                    source = null;
                }
                if (source != null) {
                    bounds = BoundsFactory.create(0L, ScaleType.toSize(source.size));
                }
                return bounds;
            case 8:
                ((DrawNodeDelegate) obj2).lookup.invoke((DensityScope) obj);
                return unitObject;
            case 9:
                FragmentUserPlaylistsBinding binding = (FragmentUserPlaylistsBinding) obj2;
                ItemCollection annotations = ((Annotated) obj).getAnnotations();
                // The getClass calls act as null checks. Cases 9 and 10 both resolve through the
                // context's resolver, using the binding's lazily computed defaults. Case 9 takes
                // the annotations from an annotated element, and case 10 receives the collection
                // directly.
                binding.getClass();
                annotations.getClass();
                return ((UserObject) binding.context).resolver.resolve((QualifierDefaults) ((LazyValue) binding.lazyDefaults).getValue(), annotations);
            case 10:
                FragmentUserPlaylistsBinding fragmentUserPlaylistsBinding = (FragmentUserPlaylistsBinding) obj2;
                ItemCollection itemCollection = (ItemCollection) obj;
                fragmentUserPlaylistsBinding.getClass();
                itemCollection.getClass();
                return ((UserObject) fragmentUserPlaylistsBinding.context).resolver.resolve((QualifierDefaults) ((LazyValue) fragmentUserPlaylistsBinding.lazyDefaults).getValue(), itemCollection);
            case 11:
                CallbackDispatcher dispatcher = (CallbackDispatcher) obj2;
                // Cases 11 to 14 and 16 to 20 do not run the callback inline. Each wraps the event
                // in a task and posts it to the dispatcher's executor, so invoke returns at once.
                dispatcher.getExecutor().execute(new DispatchTask(dispatcher, 13, (RequestEvent) obj));
                return unitObject;
            case 12:
                CallbackDispatcher dispatcher2 = (CallbackDispatcher) obj2;
                dispatcher2.getExecutor().execute(new DispatchTask(dispatcher2, 14, (OutcomeHolder) obj));
                return unitObject;
            case 13:
                CallbackDispatcher dispatcher3 = (CallbackDispatcher) obj2;
                dispatcher3.getExecutor().execute(new ResultDelivery(dispatcher3, (ResultEvent) obj, 1));
                return unitObject;
            case 14:
                CallbackDispatcher dispatcher4 = (CallbackDispatcher) obj2;
                dispatcher4.getExecutor().execute(new DispatchTask(dispatcher4, 15, (CompletionEvent) obj));
                return unitObject;
            case 15:
                ((Function1) obj2).invoke(((OutcomeHolder) obj).value);
                return unitObject;
            case 16:
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) obj2;
                listenerDispatcher.getExecutor().execute(new DispatchTask(listenerDispatcher, 17, (RequestEvent) obj));
                return unitObject;
            case 17:
                ListenerDispatcher listenerDispatcher2 = (ListenerDispatcher) obj2;
                listenerDispatcher2.getExecutor().execute(new DispatchTask(listenerDispatcher2, 18, (OutcomeHolder) obj));
                return unitObject;
            case 18:
                ListenerDispatcher listenerDispatcher3 = (ListenerDispatcher) obj2;
                listenerDispatcher3.getExecutor().execute(new ResultDelivery(listenerDispatcher3, (ResultEvent) obj, 1));
                return unitObject;
            case 19:
                ListenerDispatcher listenerDispatcher4 = (ListenerDispatcher) obj2;
                listenerDispatcher4.getExecutor().execute(new DispatchTask(listenerDispatcher4, 19, (CompletionEvent) obj));
                return unitObject;
            case 20:
                ListenerDispatcher listenerDispatcher5 = (ListenerDispatcher) obj2;
                listenerDispatcher5.getExecutor().execute(new DispatchTask(listenerDispatcher5, 20, (StatusEvent) obj));
                return unitObject;
            case 21:
                // Case 21 builds an analytics client from the binding's config and the given
                // context.
                return new AnalyticsClient((AnalyticsConfig) ((EpisodeItemBinding) obj2).config, (Context) obj, null, 28);
            case 22:
                QueryScope queryScope = (QueryScope) obj2;
                // Case 22 queries the store with the session scope and the message, then copies
                // the results into a list.
                return CollectionsKt.toList(((ItemStore) ((NftDetailBinding) queryScope.session.binding).store).find(queryScope.scope, (IntValueMessage) obj));
            case 23:
                ((OutcomeHolder) obj2).value = ((ValueReader) obj).readValue();
                return unitObject;
            case 24:
                ((OutcomeHolder) obj2).value = ExceptionPoint.decode((InputReader) obj, DefaultStrategy.INSTANCE);
                return unitObject;
            case 25:
                ((EntryCollector) obj2).add((BaseNode) obj);
                return unitObject;
            case 26:
                // Case 26 looks up the class by id among the context's types and returns its
                // default type; the getClass call rejects null.
                SimpleType type = ((UserObject) ((FragmentUserPlaylistsBinding) obj2).context).components.getTypes().find(((ClassRef) obj).id).getDefaultType();
                type.getClass();
                return type;
            case 27:
                BuiltInClassFactory factory = (BuiltInClassFactory) obj2;
                ModuleInfo moduleInfo = factory.module;
                // Case 27 builds a synthetic class in the container made for the module, with the
                // module's root type as its only listed supertype. It then initializes the class
                // with a scope over the same lookup and an empty set.
                SyntheticClass syntheticClass = new SyntheticClass((ClassicRuntimeType) factory.containerFactory.invoke(moduleInfo), BuiltInClassFactory.CLASS_NAME, 4, 2, (Collection) ArrayUtilsKt.listOf(moduleInfo.typeTable.getRootType()), (BaseLookup) obj);
                syntheticClass.initialize(new SyntheticClassScope((BaseLookup) obj, syntheticClass), EmptyCollections.EMPTY_SET, null);
                return syntheticClass;
            case 28:
                BuiltInsProvider provider = (BuiltInsProvider) obj2;
                // Case 28 requires a non-null module; Objects.requireNonNull throws
                // NullPointerException otherwise.
                return new BuiltInsSettings(Objects.requireNonNull(provider.getModule()), (BaseLookup) obj, new ModuleSupplier(0, provider));
            default:
                BuiltInsSettings settings = (BuiltInsSettings) obj2;
                ModuleInfo module = settings.getConfiguration().module;
                BuiltInClassFactory.Companion.getClass();
                // The default case finds the built-in class by its id in the configured module and
                // returns its default type.
                return ModuleClasses.findClass(module, BuiltInClassFactory.CLASS_ID, new FollowStateHolder((BaseLookup) obj, settings.getConfiguration().module)).getDefaultType();
        }
    }
}
