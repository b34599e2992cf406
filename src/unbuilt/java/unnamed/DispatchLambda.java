/*
 * A single two-argument function object whose behavior is chosen by the kind code fixed at
 * construction; invoke switches on that code and casts the two stored objects and the two call
 * arguments to whatever types that branch needs. Many branches are Compose content bodies taking a
 * Composer and a changed-flags int, which either skip their group or run the stored content. Other
 * branches update a float accumulator, record drawing parameters, match two elements, wrap a
 * layout scope or forward a measurement. Storing objects that do not fit the kind fails with
 * ClassCastException at the first cast inside invoke.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.RequestBuilder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.util.ArrayList;

public final class DispatchLambda extends Lambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Selects the invoke branch; any value other than 0 through 16 falls to the default branch,
     * which treats first as a ComposableLambda and second as an ArrayList.
     */
    public final int kind;

    public DispatchLambda(Object object, int i, Object other) {
        // Arity 2 matches the two-argument invoke required by Function2.
        super(2);
        this.kind = i;
        this.first = object;
        this.second = other;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 16: {
                // The second float is read and discarded; the cast still requires it to be a
                // Number.
                float value = ((Number) obj1).floatValue();
                ((Number) obj2).floatValue();
                FloatHolder floatHolder = (FloatHolder) this.first;
                float f2 = floatHolder.value;
                Interpolator interpolator = (Interpolator) this.second;
                // The interpolator sees only the offset from the held value, and the held value is
                // added back: with the holder at 2 and value 5 it receives 3, and the holder
                // becomes its result plus 2.
                floatHolder.value = interpolator.interpolate(value - f2) + f2;
                return UnitObject.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                // Skips only when the low two bits of changed equal 2 and the composer reports it
                // may skip; for example changed 6 (binary 110) has low bits 2 and may skip, while
                // changed 7 has low bits 3 and always runs the content.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a value from the stored Provider through Factory and hands it, with
                    // the stored content lambda, to ComposeHelper; the trailing 8 is passed
                    // through as its flags argument.
                    ComposeHelper.compose(Factory.INSTANCE.create((Provider) this.first), (ComposableLambda) this.second, composer, 8);
                }
                return UnitObject.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambdaN = (ComposableLambda) this.first;
                    RecompositionScope recomposeScope = (RecompositionScope) this.second;
                    // Passes the scope's current value as the content's argument and 0 as its
                    // changed flags.
                    composableLambdaN.invoke(recomposeScope.value, composer, Integer.valueOf(0));
                }
                return UnitObject.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                // Inverse form of the skip test: shouldExecute receives whether the low two bits
                // differ from 2 plus the lowest bit, and a false result skips the group; changed 2
                // gives false and 0.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String string = (String) this.first;
                    String string2 = (String) this.second;
                    ContextUtils.display(string, string2, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 12: {
                float value = ((Number) obj1).floatValue();
                ((Number) obj2).floatValue();
                FloatHolder floatHolder = (FloatHolder) this.first;
                // Moves the holder by the scaled gap to the new value: with the holder at 1 and
                // value 4, scale receives 3 and its result is added to the holder.
                float f2 = value - floatHolder.value;
                float f3 = ((TimelineIndexer) this.second).delegate.scale(f2);
                floatHolder.value += f3;
                return UnitObject.INSTANCE;
            }
            case 11: {
                CanvasDrawer canvas = (CanvasDrawer) obj1;
                Constraints constraints = (Constraints) obj2;
                SessionSource sessionSource = (SessionSource) this.first;
                LayoutNode layoutNode = sessionSource.node;
                // Only an attached node records the canvas and constraints and has its draw
                // callback run under snapshot observation with the DRAW key, which also clears
                // pending; a detached node only sets pending to true.
                if (layoutNode.isAttached()) {
                    sessionSource.canvas = canvas;
                    sessionSource.constraints = constraints;
                    SnapshotObserver snapshotObserver = Owners.ownerOf(layoutNode).getSnapshotObserver();
                    ObserverHandle observerHandle = SessionSource.OBSERVER_HANDLE;
                    snapshotObserver.observe(sessionSource, ObserverKeys.DRAW, (DrawCallback) this.second);
                    sessionSource.pending = false;
                } else {
                    sessionSource.pending = true;
                }
                return UnitObject.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposableLambda composableLambdaN = (ComposableLambda) this.first;
                    composableLambdaN.invoke((ArgumentHolder) this.second, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 9: {
                LookaheadScope scope = (LookaheadScope) obj1;
                long packed = ((PackedFlags) obj2).value;
                // Wraps the stored SlotHolder together with the incoming scope, then re-boxes the
                // packed long in a new PackedFlags before calling the stored function, whose
                // result must be a LayoutResult or the cast fails.
                ScopeWrapper scopeWrapper = new ScopeWrapper((SlotHolder) this.first, scope);
                return (LayoutResult) ((Function2) this.second).invoke(scopeWrapper, new PackedFlags(packed));
            }
            case 8: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                SlotHolder slotHolder = (SlotHolder) this.first;
                KeyedItem slotTableRecord = (KeyedItem) this.second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The item table is fetched from the holder's provider on every run rather
                    // than cached.
                    TypedEntry slotTable = (TypedEntry) slotHolder.provider.invoke();
                    int index = slotTableRecord.index;
                    Object key = slotTableRecord.key;
                    // the cached index is stale when the item moved; look it up by key
                    if (index >= slotTable.getItemCount() || !slotTable.getKey(index).equals(key)) {
                        // getIndex returns -1 when the key is gone; the record keeps its old index
                        // in that case, so a later run retries the lookup.
                        index = slotTable.getIndex(key);
                        if (index != -1) {
                            slotTableRecord.index = index;
                        }
                    }
                    // The two branches open and close replace groups with distinct keys, so a
                    // found item and a missing one occupy different groups; a missing item renders
                    // nothing.
                    if (index != -1) {
                        composer.startReplaceGroup(-660404355);
                        FieldNames.renderItem(slotTable, slotHolder.content, index, slotTableRecord.key, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-660169871);
                        composer.endReplaceGroup();
                    }
                    // The remembered EventAction of kind 5 is rebuilt only when the record
                    // instance changed or nothing has been stored yet (the EMPTY marker);
                    // otherwise the stored one is reused.
                    boolean recordChanged = composer.changedInstance(slotTableRecord);
                    Object remembered = composer.rememberedValue();
                    if (recordChanged || remembered == CompositionMarkers.EMPTY) {
                        remembered = new EventAction(5, slotTableRecord);
                        composer.updateRememberedValue(remembered);
                    }
                    // Uses the key read before the lookup, which is the record's key and is
                    // unaffected by an index update.
                    NodeUtils.bindKey(key, (Function1) remembered, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StateHolder stateHolder = (StateHolder) this.first;
                    // The state must hold a non-null Boolean; unboxing null would throw.
                    Boolean state = (Boolean) stateHolder.state.getValue();
                    final boolean value = state;
                    Function2 composable = (Function2) this.second;
                    // Opens the reusable group (key 207, keyed by the state) that endReplaceGroup closes below.
                    composer.startReusableGroup(207, state);
                    // z tells whether the flag differs from the value last stored at this
                    // position; it is only consulted in the false branch.
                    boolean z = composer.changed(value);
                    if (value) {
                        composable.invoke(composer, 0);
                    } else {
                        // Deactivation requires that no nodes have been emitted in the current
                        // group; otherwise ComposerChecks.fail is called.
                        if (composer.nodeCount != 0) {
                            ComposerChecks.fail("No nodes can be emitted before calling dactivateToEndGroup");
                        }
                        // While inserting, no existing group can be deactivated, so the false
                        // branch does nothing further.
                        if (!composer.getInserting()) {
                            // When the value did not change the group is just skipped; only a
                            // change queues deactivation and drops invalidations in the group's
                            // range.
                            if (!z) {
                                composer.groupInfo.skipToGroupEnd();
                            } else {
                                GroupInfo groupInfo = composer.groupInfo;
                                int start = groupInfo.start;
                                int end = groupInfo.end;
                                LoaderFactory applier = composer.applier;
                                applier.getClass();
                                applier.prepare(false);
                                SnapshotReader changes = applier.writer.changes;
                                changes.push(Operation.DEACTIVATE);
                                ComposerChecks.removeRange(start, end, composer.invalidations);
                                composer.groupInfo.skipToGroupEnd();
                            }
                        }
                    }
                    // Leaves reuse mode once the current parent group is the one that started it,
                    // resetting reusingGroup to -1.
                    if (composer.reusing && composer.groupInfo.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                // The changed argument is ignored; updateChangedFlags(1) supplies the flags passed
                // to bind.
                ComposableBinder.bind((BindingRecord) this.first, (ComposableLambda) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            }
            case 5: {
                RequestBuilder imageRequest = (RequestBuilder) obj1;
                long packed = ((InlineLong) obj2).packed;
                // The request is handed to the stored Scheduler first; the packed long is sent as
                // a ValueMessage only when a channel exists, so with a null channel the value is
                // dropped.
                LifecycleScopes.run((Scheduler) this.first, imageRequest);
                MessageChannel channel = ((SuspendFunctions) this.second).channel;
                if (channel != null) {
                    channel.send(new ValueMessage(packed));
                }
                return UnitObject.INSTANCE;
            }
            case 4: {
                Element value2 = (Element) obj1;
                Element value3 = (Element) obj2;
                // Returns true only when obj1 matches first and obj2 matches second; the second
                // match is not evaluated once the first fails.
                return ElementMatchers.matches(value2, (ElementMatcher) this.first) && ElementMatchers.matches(value3, (ElementMatcher) this.second);
            }
            case 3: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeViewAdapter composeViewAdapter = (ComposeViewAdapter) this.first;
                    // Binds the adapter's n field together with the stored content.
                    ComposableBinder.bind(composeViewAdapter.n, (ComposableLambda) this.second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                Modifier callbackFactory = (Modifier) this.first;
                Function1 callback = (Function1) this.second;
                // Argument order differs from the fields: the flags come first, then the composer,
                // the Function1 callback and the Modifier.
                FieldNames.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, callback, callbackFactory);
                return UnitObject.INSTANCE;
            }
            case 1: {
                int index = ((Number) obj1).intValue();
                MeasureRequest request = (MeasureRequest) obj2;
                MeasureNode layoutNode = (MeasureNode) this.second;
                // Measures and emits only for requests whose key is absent from the holder's set;
                // requests already in the set are ignored, and index comes from the first
                // argument.
                if (!((LookaheadHolder) this.first).set.contains(request.key)) {
                    layoutNode.measure(index, request);
                    layoutNode.owner.emit(UnitObject.INSTANCE);
                }
                return UnitObject.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) obj1;
                ((Number) obj2).intValue();
                int key = RecomposeScopeImplKt.updateChangedFlags(1);
                // The incoming changed value is ignored; updateChangedFlags(1) is passed as the
                // flags to the Compose platform helper along with the stored view and content.
                AndroidCompositionLocals_androidKt.a((AndroidComposeView) this.first, (Function2) this.second, composer, key);
                return UnitObject.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj1;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambdaN = (ComposableLambda) this.first;
                    // Passes the stored list as the content's argument and 0 as its changed flags.
                    composableLambdaN.invoke((ArrayList) this.second, composer, Integer.valueOf(0));
                }
                return UnitObject.INSTANCE;
            }
        }
    }

    /**
     * Equivalent to the primary constructor with kind i; the third argument is not stored.
     */
    public DispatchLambda(Object object, Function3Like function, int ignored, int i) {
        super(2);
        this.kind = i;
        this.first = object;
        this.second = function;
    }
}
