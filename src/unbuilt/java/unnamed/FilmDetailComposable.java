/*
 * Composes parts of a film detail screen, choosing one of three bodies by kind. Kind 1 wraps a new
 * kind-0 instance in a keyed composable lambda and passes it to ExtensionUtils.show. Kind 0
 * remembers three playlist callbacks and binds them to the playlist. Any other kind emits a column
 * node that draws the empty view and then a black Scaffold whose content is a FilmDetailContent
 * lambda. The three object fields change meaning with kind and are cast on each call, so
 * constructor arguments must match the kind.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

public final class FilmDetailComposable implements Function2 {
    public final int kind;
    /**
     * Holds a Playlist for kinds 0 and 1 and a FilmDetailActivity otherwise. detail and callbacks
     * likewise hold a model and callbacks, or a view model and mutable state.
     */
    public final Object content;
    public final Object detail;
    public final Object callbacks;

    /**
     * Arguments are stored in field order content, detail, callbacks, with the kind last.
     */
    public FilmDetailComposable(Object c0, Object c1, Object c2, int kLocal) {
        this.kind = kLocal;
        this.content = c0;
        this.detail = c1;
        this.callbacks = c2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                Composer ctx = (Composer) arg1;
                int flags = ((Number) arg2).intValue();
                Playlist pl = (Playlist) this.content;
                FilmCallbacks cb = (FilmCallbacks) this.callbacks;
                FilmDetailModel model = (FilmDetailModel) this.detail;
                // Runs the body unless the low two flag bits equal 2 and the composer may skip; in
                // that case the whole group is skipped.
                if ((flags & 3) != 2 || !ctx.getSkipping()) {
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // its slot stays in place across recompositions.
                    ctx.startReplaceGroup(-354092271);
                    // The append callback is rebuilt when model or callbacks change. The open
                    // callback depends only on model, and the play-all callback on model and
                    // playlist.
                    boolean appendChanged = ctx.changed(model) | ctx.changed(cb);
                    Object append = ctx.rememberedValue();
                    if (appendChanged || append == CompositionMarkers.EMPTY) {
                        append = new SwitchedLambda(model, 8, cb);
                        ctx.updateRememberedValue(append);
                    }
                    ctx.endReplaceGroup();
                    ctx.startReplaceGroup(-354087507);
                    boolean openChanged = ctx.changed(model);
                    Object open = ctx.rememberedValue();
                    if (openChanged || open == CompositionMarkers.EMPTY) {
                        open = new InvokeDispatcher(8, model);
                        ctx.updateRememberedValue(open);
                    }
                    ctx.endReplaceGroup();
                    ctx.startReplaceGroup(-354082828);
                    boolean playAllChanged = ctx.changed(model) | ctx.changed(pl);
                    Object playAll = ctx.rememberedValue();
                    if (playAllChanged || playAll == CompositionMarkers.EMPTY) {
                        playAll = new PlaylistAction(model, 10, pl);
                        ctx.updateRememberedValue(playAll);
                    }
                    ctx.endReplaceGroup();
                    LifecycleScopes2.bindPlaylist(pl, (Function1) append, (Function2) open,
                            (Function2) playAll, null, ctx, 0, 16);
                } else {
                    ctx.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                Composer skipCtx = (Composer) arg1;
                int sf = ((Number) arg2).intValue();
                if ((sf & 3) != 2 || !skipCtx.getSkipping()) {
                    // A fresh kind-0 instance carries the same three fields, cast to their kind-0
                    // types.
                    ExtensionUtils.show(false, MessageFormatter.composableLambda(
                            -1951601361,
                            new FilmDetailComposable((Playlist) this.content, (FilmDetailModel) this.detail, (FilmCallbacks) this.callbacks, 0),
                            skipCtx), skipCtx, 48);
                } else {
                    skipCtx.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer dCtx = (Composer) arg1;
                int df = ((Number) arg2).intValue();
                if ((df & 3) != 2 || !dCtx.getSkipping()) {
                    FilmDetailActivity act = (FilmDetailActivity) this.content;
                    EpisodeViewModel vm = (EpisodeViewModel) this.detail;
                    MutableState vs = (MutableState) this.callbacks;
                    ColumnPolicy colPolicy = ColumnLayouts.measure(Functions.COLUMN, Alignments.TOP, dCtx, 0);
                    int hash = PermissionChecker.compoundKeyHash(dCtx);
                    CompositionContext ctxRef = dCtx.buildContext();
                    Modifier mod = ModifierTools.materialize(dCtx, EmptyModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory ctor = ComposeNodeHelper.constructor;
                    // The column node is created when inserting and reused otherwise. Policy,
                    // context, key hash and modifier are set before its children compose.
                    dCtx.startReusableNode();
                    if (dCtx.getInserting()) {
                        dCtx.createNode(ctor);
                    } else {
                        dCtx.useNode();
                    }
                    ComposeUpdater.set(dCtx, ComposeNodeHelper.setPolicy, colPolicy);
                    ComposeUpdater.set(dCtx, ComposeNodeHelper.setContext, ctxRef);
                    IntPairSetter setBlock = ComposeNodeHelper.setBlock;
                    // The key hash is written on first insert or when the stored one no longer
                    // matches.
                    if (dCtx.getInserting() || !CurrentUserKt.matches(dCtx.rememberedValue(), hash)) {
                        NodeHelpers.applyKeyHash(hash, dCtx, hash, setBlock);
                    }
                    ComposeUpdater.set(dCtx, ComposeNodeHelper.setModifier, mod);
                    int s3 = FilmDetailActivity.stable;
                    // drawEmptyView and Scaffold compose inside the node, so both become its
                    // children in that order before endNode closes it.
                    act.drawEmptyView(null, dCtx, 0);
                    ScaffoldKt.Scaffold(null, null, ColorBlack.BLACK, 0L, 8.0f, null,
                            MessageFormatter.composableLambda(1382308050,
                                    new FilmDetailContent(act, vm, vs), dCtx),
                            dCtx, 12804480, 75);
                    dCtx.endNode();
                } else {
                    dCtx.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
