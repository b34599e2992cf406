/*
 * Composable body of the playlist detail screen, called with a layout scope, the composer and
 * change flags. When not skipped it emits one vertical layout node holding the activity's header,
 * a weighted list, and the action row. Each callback passed down is kept in the composer's
 * remembered slots and rebuilt only when an input it captures changes. The like flag and the two
 * playlist-type flags for the action row are derived from the view state's playlist metadata and
 * premium status.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;

import ist.giloo.android.data.model.response.GetPlaylistMetaResponse;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class PlaylistDetailContent implements ContentRenderer {
    public final PlaylistDetailActivity activity;
    public final UserRepository modifier;
    public final PlaylistMetaState viewState;
    public final boolean showMenu;
    /**
     * Passed to the refresh action and compared with changedInstance, so a different holder object
     * forces that action to be rebuilt.
     */
    public final MutableState lockState;
    public final NoteCallbacks viewModel;
    public final FlowStateHolder dialogController;

    public PlaylistDetailContent(
            PlaylistDetailActivity activity,
            UserRepository modifier,
            PlaylistMetaState viewState,
            boolean showMenu,
            MutableState lockState,
            NoteCallbacks viewModel,
            FlowStateHolder dialogController) {
        this.activity = activity;
        this.modifier = modifier;
        this.viewState = viewState;
        this.showMenu = showMenu;
        this.lockState = lockState;
        this.viewModel = viewModel;
        this.dialogController = dialogController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.b it = (androidx.compose.foundation.layout.b) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        it.getClass();

        // Skips the whole body only when the masked change bits equal 16 (bit 0 clear, bit 4 set)
        // and the composer reports it may skip.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize$default = androidx.compose.foundation.layout.c.c;
            // Lays children out from the top with start alignment, in the order they are emitted
            // below.
            LayoutPolicy vBox = LayoutPolicies.create(Arrangements.TOP, Alignments.START, $composer, 0);
            int cur$iv = CompositionKeys.currentHash($composer);
            LocalValueMap override$iv = $composer.getCurrentCompositionLocalMap();
            Modifier cmd$iv = ModifierTools.materialize($composer, fillMaxSize$default);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> opt$iv$iv = NodeSetters.nodeFactory;
            // Opens the node that endNode closes at the end; everything emitted between the two
            // becomes its content.
            $composer.startReusableNode();

            // A new node is created while inserting; on recomposition the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(opt$iv$iv);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, NodeSetters.setMeasurePolicy, vBox);
            ComposeUpdater.set($composer, NodeSetters.setLocals, override$iv);
            Function2 action = NodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash, avoiding a redundant update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), cur$iv)) {
                NodeHelpers.applyKeyHash(cur$iv, $composer, cur$iv, action);
            }
            ComposeUpdater.set($composer, NodeSetters.setModifier, cmd$iv);

            // Each replace group has its own fixed key so its remembered slot is matched to the
            // same callback on every recomposition.
            $composer.startReplaceGroup(1034880457);
            boolean changed$iv2 = $composer.changed(activity);
            Object value$iv = $composer.rememberedValue();
            // The back action is rebuilt only when activity changes or the slot is still empty, so
            // the header gets the same instance across recompositions.
            if (changed$iv2 || value$iv == CompositionMarkers.EMPTY) {
                value$iv = new PlaylistDetailAction(activity, 2);
                $composer.updateRememberedValue(value$iv);
            }
            Function0 onBackClick = (Function0) value$iv;
            $composer.endReplaceGroup();
            int stability = PlaylistDetailActivity.stability;
            activity.renderHeader(onBackClick, $composer, 0);

            // Weight 1 with fill true makes the list take the height left over after the header
            // and the action row.
            Modifier weight$default = androidx.compose.foundation.layout.c.a.i(new LayoutWeightElement(1, true));

            $composer.startReplaceGroup(1034893285);
            boolean changed$iv3 = $composer.changed(activity);
            boolean isRefreshing = $composer.changed(viewState);
            // Uses bitwise | rather than || so every changed() call runs; each call reads and
            // updates its own slot, and skipping one would misalign the slots that follow.
            boolean compoundResult = changed$iv3 | isRefreshing;
            boolean changedLickState = $composer.changed(showMenu);
            boolean compoundAllChanged = compoundResult | changedLickState;
            boolean changed1$iv = $composer.changedInstance(lockState);
            boolean changed01$iv = compoundAllChanged | changed1$iv;

            Object value1$iv = $composer.rememberedValue();
            // The refresh action captures view state, menu flag, activity and lock state, so any
            // one of them changing produces a new instance.
            if (changed01$iv || value1$iv == CompositionMarkers.EMPTY) {
                value1$iv = new PlaylistRefreshAction(
                        viewState, showMenu, activity, lockState);
                $composer.updateRememberedValue(value1$iv);
            }
            Function1 onRefresh = (Function1) value1$iv;
            $composer.endReplaceGroup();

            Plugins.renderList(
                    0, 508,
                    null, null, null,
                    $composer, null, onRefresh,
                    modifier, weight$default, null, false);

            GetPlaylistMetaResponse lastMeta$iv2 = viewState.meta;
            boolean isPremiumUser = viewState.premiumUser;
            // Stays false when there is no metadata or when its like value is null.
            boolean isLiked = false;
            if (lastMeta$iv2 != null) {
                Boolean val$iv1 = lastMeta$iv2.isLiked();
                if (val$iv1 != null) {
                    isLiked = val$iv1;
                }
            }

            boolean isCustomPlaylist = false;
            boolean isPublicPlaylist = false;

            // For non-premium users both type flags stay false, whatever the playlist type is.
            if (isPremiumUser) {
                String meta$iv3 = lastMeta$iv2 == null ? null : lastMeta$iv2.getType();
                if (Intrinsics.areEqual(meta$iv3, GetPlaylistsByUsernameResponse.Data.Type.CUSTOM.getPostValue())) {
                    isCustomPlaylist = true;
                }
                String type$iv4 = lastMeta$iv2 == null ? null : lastMeta$iv2.getType();
                if (Intrinsics.areEqual(type$iv4, GetPlaylistsByUsernameResponse.Data.Type.SAVED.getPostValue())) {
                    // Set when the metadata type equals the SAVED type's post value; a type
                    // matching neither value leaves both flags false.
                    isPublicPlaylist = true;
                }
            }

            $composer.startReplaceGroup(1034965229);
            boolean changed$iv5 = $composer.changed(viewModel);
            boolean changed1$iv6 = $composer.changed(dialogController);
            boolean compoundMenuResult = changed$iv5 | changed1$iv6;
            boolean changedMenuActivity = $composer.changed(activity);
            // Same bitwise combining as above, so all three changed() calls always run in a fixed
            // order.
            boolean compoundMenuAllChanged = compoundMenuResult | changedMenuActivity;

            Object value$iv7 = $composer.rememberedValue();
            if (compoundMenuAllChanged || value$iv7 == CompositionMarkers.EMPTY) {
                // The menu action captures the view model, dialog controller and activity, and is
                // rebuilt when any of the three changes.
                value$iv7 = new ScopedTask(
                        viewModel, dialogController, activity, 5);
                $composer.updateRememberedValue(value$iv7);
            }
            Function0 onMenuClick = (Function0) value$iv7;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(1034972803);
            boolean changed1$iv8 = $composer.changed(dialogController);
            Object value1$iv9 = $composer.rememberedValue();
            if (changed1$iv8 || value1$iv9 == CompositionMarkers.EMPTY) {
                // Delete and edit both use DialogControllerAction on the same controller, told
                // apart only by the mode argument 0 or 1.
                value1$iv9 = new DialogControllerAction(dialogController, 0);
                $composer.updateRememberedValue(value1$iv9);
            }
            Function0 onDeleteClick = (Function0) value1$iv9;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(1034977254);
            boolean changed2$iv = $composer.changed(activity);
            Object value2$iv = $composer.rememberedValue();
            if (changed2$iv || value2$iv == CompositionMarkers.EMPTY) {
                // The rename action is PlaylistDetailAction with mode 3, while the back action
                // uses mode 2.
                value2$iv = new PlaylistDetailAction(activity, 3);
                $composer.updateRememberedValue(value2$iv);
            }
            Function0 onRenameClick = (Function0) value2$iv;
            $composer.endReplaceGroup();

            $composer.startReplaceGroup(1034981602);
            boolean changed3$iv = $composer.changed(dialogController);
            Object value3$iv = $composer.rememberedValue();
            if (changed3$iv || value3$iv == CompositionMarkers.EMPTY) {
                value3$iv = new DialogControllerAction(dialogController, 1);
                $composer.updateRememberedValue(value3$iv);
            }
            Function0 onEditClick = (Function0) value3$iv;
            $composer.endReplaceGroup();

            activity.renderActions(
                    isLiked,
                    isCustomPlaylist,
                    isPublicPlaylist,
                    onMenuClick,
                    onDeleteClick,
                    onRenameClick,
                    onEditClick,
                    $composer,
                    0
            );

            // Closes the node opened by startReusableNode; it must pair with that call or the node
            // tree goes out of balance.
            $composer.endNode();
        }
        return UnitObject.INSTANCE;
    }
}
