/*
 * Composable lambda with two modes over a host view and its content. Mode 0 wraps the content in
 * the Android composition locals for the host view. Any other mode looks for an inspection set
 * tagged on the view or its parent; when one is found, it registers the composition data there and
 * turns on source information. It then launches two remembered LayoutWaitCoroutine effects keyed
 * on the view, and finally provides the set and runs a mode-0 instance. The outer lambda therefore
 * always wraps the inner one.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.R;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Set;

public final class ViewCompositionLambda extends Lambda implements Function2 {
    public final int mode;
    public final ViewCompositionHost view;
    public final Function2 content;

    public ViewCompositionLambda(ViewCompositionHost holder, Function2 content, int mode) {
        super(2);
        this.mode = mode;
        this.view = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        UnitObject unit = UnitObject.INSTANCE;
        Function2 content = this.content;
        ViewCompositionHost holder = this.view;
        switch (mode) {
            case 0: {
                Composer actionContext = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // shouldExecute receives whether the two low changed bits differ from 2, plus the
                // lowest bit; when it declines, the group is skipped.
                if (actionContext.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(holder.hostView, content, actionContext, 0);
                } else {
                    actionContext.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                Composer actionContext2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (actionContext2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    View view = holder.hostView;
                    int slotTableSetId = R.id.inspection_slot_table_set;
                    // The inspection set is tagged on the view itself or on its parent.
                    Object tag = view.getTag(slotTableSetId);
                    Set set;
                    // A Set that carries MappedMarker without MutableSetMarker is rejected,
                    // because the chosen set is added to below.
                    if (tag instanceof Set && (!(tag instanceof MappedMarker) || tag instanceof MutableSetMarker)) {
                        set = (Set) tag;
                    } else {
                        set = null;
                    }
                    // The parent is consulted only when the view itself has no usable set.
                    if (set == null) {
                        ViewParent parent = view.getParent();
                        View parentView = parent instanceof View ? (View) parent : null;
                        Object parentTag = parentView != null ? parentView.getTag(slotTableSetId) : null;
                        if (parentTag instanceof Set && (!(parentTag instanceof MappedMarker) || parentTag instanceof MutableSetMarker)) {
                            set = (Set) parentTag;
                        } else {
                            set = null;
                        }
                    }
                    if (set != null) {
                        CompositionDataHandle compositionData = actionContext2.compositionData;
                        // The handle is created once and cached on the composer, so later
                        // recompositions add the same object and the Set holds it once.
                        if (compositionData == null) {
                            compositionData = new CompositionDataHandle(actionContext2.composition);
                            actionContext2.compositionData = compositionData;
                        }
                        set.add(compositionData);
                        // Forces recompose scopes and turns on source markers. The writer's maps
                        // then point at the table's own maps, so source information written later
                        // lands there.
                        actionContext2.forceRecomposeScopes = true;
                        actionContext2.sourceMarkersEnabled = true;
                        actionContext2.slotTable.collectSourceInfo();
                        actionContext2.insertTable.collectSourceInfo();
                        TableWriter writer = actionContext2.writer;
                        GroupTable table = writer.table;
                        writer.sourceInfoMap = table.sourceInfoMap;
                        writer.callerMap = table.callerMap;
                    }
                    // A new coroutine is remembered when the host changed or nothing was stored
                    // yet; otherwise the stored one is reused. Compose matches remembered slots by
                    // call order, so this sequence of calls must stay fixed.
                    boolean hostChanged = actionContext2.changed(holder);
                    Object value = actionContext2.rememberedValue();
                    Object empty = CompositionMarkers.EMPTY;
                    if (hostChanged || value == empty) {
                        value = new LayoutWaitCoroutine(holder, null, 0);
                        actionContext2.updateRememberedValue(value);
                    }
                    Exceptions.launchEffect(actionContext2, (Function2) value, view);
                    // Second remembered slot, built the same way but with mode 1.
                    boolean hostChanged2 = actionContext2.changed(holder);
                    Object value2 = actionContext2.rememberedValue();
                    if (hostChanged2 || value2 == empty) {
                        value2 = new LayoutWaitCoroutine(holder, null, 1);
                        actionContext2.updateRememberedValue(value2);
                    }
                    Exceptions.launchEffect(actionContext2, (Function2) value2, view);
                    // The set is provided even when it is null. The content is run through a
                    // mode-0 instance, so it gets the Android locals inside the inspection
                    // provider.
                    LocalProviders.provide(InspectionTablesLocal.INSTANCE.provides(set), MessageFormatter.composableLambda(-1193460702, new ViewCompositionLambda(holder, content, 0), actionContext2), actionContext2, 56);
                } else {
                    // Reached when shouldExecute declines, so no effects are launched and nothing
                    // is provided.
                    actionContext2.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
