/*
 * Draws one page of a horizontal pager of episodes through the composer. invoke takes the page
 * scope, page index, composer and change flags, looks up the episode for that index, and scales
 * the page by its distance from the pager's current position through a remembered graphics-layer
 * block. It then emits one layout node whose content is episodeCard.render, given the episode and
 * three remembered callbacks that bind the page index to the first, second and third action. Each
 * remembered value is rebuilt only when its inputs change, so recomposing with the same page and
 * actions reuses the existing objects.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse;

import java.util.List;

public final class EpisodePagePage implements PageContent {
    /**
     * Indexed by page number; each entry is cast to GetHomeEpisodesResponse.Item.
     */
    public final List episodes;
    public final PagerState pagerState;
    public final EpisodeCard episodeCard;
    public final PageCallback onFirstAction;
    public final PageCallback onSecondAction;
    public final PageCallback onThirdAction;

    public EpisodePagePage(List list, PagerStateImpl state, EpisodeCard episodeCard, PageCallback firstAction, PageCallback secondAction, PageCallback thirdAction) {
        this.episodes = list;
        this.pagerState = state;
        this.episodeCard = episodeCard;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
        this.onThirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PageScope pageWithContentInsets = (PageScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();

        GetHomeEpisodesResponse.Item item = (GetHomeEpisodesResponse.Item) episodes.get(page);
        PagerState pagerState = this.pagerState;
        // Requirements.fail is called for a negative index or one above the page count; a page
        // equal to the count passes this check.
        if (page < 0 || page > pagerState.getPageCount()) {
            Requirements.fail("page " + page + " is not within the range 0 to " + pagerState.getPageCount());
        }
        // Pages scale between 92% and 100% depending on their distance from the current page.
        float abs = 1.0F - Math.abs((page - pagerState.getCurrentPage()) - pagerState.getCurrentPageOffsetFraction());
        // abs is 1 minus the signed distance to the current position. With current page 2 and
        // offset 0.25, page 3 is 0.75 away, giving a factor of 0.25 and a scale of about 0.94. A
        // page one away with zero offset gets 0.92, and a page two away gets a factor of -1 and a
        // scale of about 0.84.
        float f = 0.92F + (0.07999998F * abs);
        Modifier fillElement = androidx.compose.foundation.layout.c.c;
        // The layer block is recreated only when the scale differs from the remembered one or no
        // value is stored yet.
        composer.startReplaceGroup(-946183964);
        boolean scaleChanged = composer.changed(f);
        Object scaleBlock = composer.rememberedValue();
        if (scaleChanged || scaleBlock == CompositionMarkers.EMPTY) {
            scaleBlock = new ScaleLayerBlock(f);
            composer.updateRememberedValue(scaleBlock);
        }
        UnaryFunction layerBlock = (UnaryFunction) scaleBlock;
        composer.endReplaceGroup();
        Modifier layerModifier = androidx.compose.ui.graphics.a.a(fillElement, layerBlock);
        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AppGlobals.defaultAlignment, false);
        int keyHash = CompositionKeys.currentHash(composer);
        LocalValuesMap locals = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier = ModifierTools.materialize(composer, layerModifier);
        Function0<ComposeUiNode> nodeFactory = NodeSetters.nodeFactory;
        // createNode runs on first insertion and useNode when recomposing an existing node. The
        // node stays open until endNode after the card is rendered, so the card becomes its
        // content.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
        ComposeUpdater.set(composer, NodeSetters.setLocals, locals);
        Function2 keyHashSetter = NodeSetters.setKeyHash;
        // The key hash is applied only on insertion or when the stored value differs from the
        // current hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            NodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        ComposeUpdater.set(composer, NodeSetters.setModifier, composedModifier);
        // Each callback is recreated when its action or the page index changes.
        composer.startReplaceGroup(-1902098700);
        // Bits 0x70 of changedFlags describe the page argument. With 0x20 the page counts as
        // changed without asking the composer; with 0x10 it counts as unchanged; with 0 the
        // composer compares page to its stored value. The | operator makes changedInstance run
        // every time.
        boolean firstChanged = composer.changedInstance(onFirstAction) | (((changedFlags & 0x70) ^ 0x30) > 32 && composer.changed(page) || (changedFlags & 0x30) == 32);
        Object firstRemembered = composer.rememberedValue();
        if (firstChanged || firstRemembered == CompositionMarkers.EMPTY) {
            // Each invoker pairs the page with a fixed position (0, 1 or 2) and its action; the
            // next two groups repeat this under their own keys.
            firstRemembered = new PageActionInvoker(page, 0, onFirstAction);
            composer.updateRememberedValue(firstRemembered);
        }
        UnaryFunction firstCallback = (UnaryFunction) firstRemembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1902094600);
        PageCallback secondAction = onSecondAction;
        boolean secondChanged = composer.changedInstance(secondAction) | (((changedFlags & 0x70) ^ 0x30) > 32 && composer.changed(page) || (changedFlags & 0x30) == 32);
        Object secondRemembered = composer.rememberedValue();
        if (secondChanged || secondRemembered == CompositionMarkers.EMPTY) {
            secondRemembered = new PageActionInvoker(page, 1, secondAction);
            composer.updateRememberedValue(secondRemembered);
        }
        UnaryFunction secondCallback = (UnaryFunction) secondRemembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1902090376);
        boolean thirdChanged = composer.changedInstance(onThirdAction) | (((changedFlags & 0x70) ^ 0x30) > 32 && composer.changed(page) || (changedFlags & 0x30) == 32);
        Object thirdRemembered = composer.rememberedValue();
        if (thirdChanged || thirdRemembered == CompositionMarkers.EMPTY) {
            thirdRemembered = new PageActionInvoker(page, 2, onThirdAction);
            composer.updateRememberedValue(thirdRemembered);
        }
        UnaryFunction thirdCallback = (UnaryFunction) thirdRemembered;
        composer.endReplaceGroup();
        // The card receives the episode and the three callbacks and is emitted inside the node
        // opened above.
        episodeCard.render(item, firstCallback, secondCallback, thirdCallback, null, composer, 0);
        composer.endNode();

        return UnitResult.INSTANCE;
    }
}
