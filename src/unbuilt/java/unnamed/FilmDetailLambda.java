/*
 * Acts as a composable content lambda that Compose calls with a layout scope, the Composer and a
 * changed-flags int, and switchId picks one of three behaviors. Branch 1 has the activity draw the
 * screenshot list. Branch 0 and the default branch build the same themed panel, whose handler is a
 * remembered SelectionClickAction and which is enabled only while the MutableState holds a
 * Selection. The three Object fields are reinterpreted per branch, so the constructor used must
 * match the branch: the first constructor fixes switchId to 1, and the second takes it from the
 * caller.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.List;

public final class FilmDetailLambda implements Function3 {
    // 0: clickable panel for the activity, 1: screenshot list, other: clickable panel for a HomeFragment
    public final int switchId;
    /**
     * host, data and extra hold branch-specific objects. Branch 1 uses an activity, a list and an
     * ItemsState. The others use an owner (a FilmDetailActivity for 0, a HomeFragment otherwise),
     * a TaskScope and a MutableState.
     */
    public final Object host;
    public final Object data;
    public final Object extra;

    /**
     * Builds the screenshot branch; switchId is fixed to 1 so invoke takes the list path.
     */
    public FilmDetailLambda(FilmDetailActivity activity, List users, ItemsState itemsState) {
        this.switchId = 1;
        this.host = activity;
        this.data = users;
        this.extra = itemsState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int changedFlags = this.switchId;
        // Sentinel compared by identity with rememberedValue() below; a match means nothing is
        // stored yet, so a new click action is created.
        Object registry = CompositionMarkers.EMPTY;
        // Value OR-ed into the flags when the Composer reports the scope unchanged; 4 is used
        // instead when it changed.
        int flags = 2;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object extraHandler = this.extra;
        Object dataHandler = this.data;
        Object hostHandler = this.host;
        switch (changedFlags) {
            case 0: {
                RowContentScope scope = (RowContentScope) arg1;
                Composer actionContext = (Composer) arg2;
                int changedParam = ((Number) arg3).intValue();
                FilmDetailActivity activity = (FilmDetailActivity) hostHandler;
                TaskScope taskScope = (TaskScope) dataHandler;
                MutableState state = (MutableState) extraHandler;
                // Fails with NullPointerException if the scope argument is null.
                scope.getClass();
                // When the caller left the scope's flag bits (mask 6) unset, the branch asks the
                // Composer itself: 4 means the scope changed, 2 means it did not.
                if ((changedParam & 6) == 0) {
                    changedParam |= actionContext.changed(scope) ? 4 : flags;
                }
                // Skips only when the masked flags equal 18 and the Composer allows skipping.
                // Example: flags 16 with an unchanged scope become 18, and 18 & 19 = 18, so the
                // group is skipped. With a changed scope they become 20, and 20 & 19 = 16, so the
                // panel is redrawn.
                if ((changedParam & 19) == 18 && actionContext.getSkipping()) {
                    actionContext.skipToGroupEnd();
                } else {
                    ThemeStyle style = ThemeStyles.resolve(ThemeColors.contentColor, actionContext);
                    long containerColor = ColorResolver.resolve(ThemeColors.containerColor, actionContext);
                    Modifier fill = androidx.compose.foundation.layout.c.a;
                    int stable = FilmDetailActivity.stable;
                    // The panel is enabled only while the state holds a non-null Selection.
                    boolean enabled = (Selection) state.getValue() != null;
                    // The fixed group key gives the remembered click action its own slot group,
                    // which endReplaceGroup closes before the panel is drawn.
                    actionContext.startReplaceGroup(984620243);
                    // A new action is needed when the task scope or activity changed or the scope
                    // bits equal 4: flags 20 give 20 & 14 = 4 and rebuild it, while 18 gives 2 and
                    // reuses the stored one. The bitwise | makes every changed() call run.
                    boolean changedCondition = actionContext.changed(taskScope) | actionContext.changed(activity)
                            | (changedParam & 14) == 4;
                    Object existingLambda = actionContext.rememberedValue();
                    if (changedCondition || existingLambda == registry) {
                        // Built with 0 as its last argument, where the HomeFragment branch passes
                        // 1.
                        existingLambda = new SelectionClickAction(taskScope, activity, scope, state, 0);
                        actionContext.updateRememberedValue(existingLambda);
                    }
                    Function0 handler = (Function0) existingLambda;
                    actionContext.endReplaceGroup();
                    // Draws the panel from the resolved style and container color. The first
                    // argument is built from the fill modifier, the enabled flag and the handler,
                    // and the row content is a ContentLambda of kind 0 over the same scope.
                    PanelRenderer.draw(
                        androidx.compose.foundation.a.d(fill, enabled, handler, 6),
                        style,
                        containerColor,
                        0L,
                        0.0F,
                        null,
                        MessageFormatter.composableLambda(-542020648, new ContentLambda(scope, 0), actionContext),
                        actionContext,
                        12582912,
                        120
                    );
                }
                return unitObject;
            }
            case 1: {
                ColumnContentScope columnScope = (ColumnContentScope) arg1;
                Composer screenshotModifier = (Composer) arg2;
                int changedParam = ((Number) arg3).intValue();
                columnScope.getClass();
                // Example: flags 16 give 16 & 17 = 16, so a skipping Composer skips the group;
                // flags 17 or 0 always redraw.
                boolean needsSkip = (changedParam & 17) == 16;
                if (!needsSkip || !screenshotModifier.getSkipping()) {
                    FilmDetailActivity activity = (FilmDetailActivity) hostHandler;
                    List list = (List) dataHandler;
                    ItemsState itemsState = (ItemsState) extraHandler;
                    Modifier padding = androidx.compose.foundation.layout.a.n(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    int stable = FilmDetailActivity.stable;
                    // Hands the list, current ItemsState, modifier and Composer to the activity,
                    // which does the drawing.
                    activity.drawScreenshots(list, itemsState, padding, screenshotModifier, 384);
                } else {
                    screenshotModifier.skipToGroupEnd();
                }
                return unitObject;
            }
            // Same panel as branch 0 but owned by a HomeFragment. It has its own group key, builds
            // its action with 1 and uses a ContentLambda of kind 1.
            default: {
                RowContentScope scope = (RowContentScope) arg1;
                Composer renderContext = (Composer) arg2;
                int changedParam = ((Number) arg3).intValue();
                HomeFragment homeFragment = (HomeFragment) hostHandler;
                TaskScope taskScope = (TaskScope) dataHandler;
                MutableState state = (MutableState) extraHandler;
                scope.getClass();
                if ((changedParam & 6) == 0) {
                    changedParam |= renderContext.changed(scope) ? 4 : flags;
                }
                if ((changedParam & 19) == 18 && renderContext.getSkipping()) {
                    renderContext.skipToGroupEnd();
                } else {
                    ThemeStyle style = ThemeStyles.resolve(ThemeColors.contentColor, renderContext);
                    long containerColor = ColorResolver.resolve(ThemeColors.containerColor, renderContext);
                    Modifier fill = androidx.compose.foundation.layout.c.a;
                    boolean enabled = (Selection) state.getValue() != null;
                    renderContext.startReplaceGroup(-1786729522);
                    // Here the scope bit is tested first, but the bitwise | still forces both
                    // changed() calls to run.
                    boolean changedCondition = (changedParam & 14) == 4
                            | (renderContext.changed(taskScope) | renderContext.changed(homeFragment));
                    Object existingLambda = renderContext.rememberedValue();
                    if (changedCondition || existingLambda == registry) {
                        SelectionClickAction newLambda = new SelectionClickAction(taskScope, homeFragment, scope, state, 1);
                        renderContext.updateRememberedValue(newLambda);
                        existingLambda = newLambda;
                    }
                    Function0 handler = (Function0) existingLambda;
                    renderContext.endReplaceGroup();
                    PanelRenderer.draw(
                        androidx.compose.foundation.a.d(fill, enabled, handler, 6),
                        style,
                        containerColor,
                        0L,
                        0.0F,
                        null,
                        MessageFormatter.composableLambda(-1283839559, new ContentLambda(scope, 1), renderContext),
                        renderContext,
                        12582912,
                        120
                    );
                }
                return unitObject;
            }
        }
    }

    /**
     * Builds branch 0 or any other non-list branch. owner must be a FilmDetailActivity when
     * switchId is 0 and a HomeFragment otherwise, or the casts in invoke fail.
     */
    public FilmDetailLambda(TaskScope scope, Object owner, MutableState state, int switchId) {
        this.switchId = switchId;
        this.data = scope;
        this.host = owner;
        this.extra = state;
    }
}
