package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ist.giloo.android.data.model.bean.Likes;
import ist.giloo.android.data.model.bean.TimeCodeThumbnail;
import ist.giloo.android.data.model.bean.v2.Note;

import java.util.TimeZone;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static composable functions and one private helper; it declares no fields, so no
 * state is shared between the functions except what each one remembers in the composer.
 */
public abstract class ComposeNoteWidgets {
    /**
     * Collapsible text that starts collapsed at six lines and toggles expansion on click. The
     * expanded, overflow and layout states are remembered across recompositions in separate
     * replace groups.
     */
    public static final void ExpandableText(String text, Modifier modifier, Function1 onExpandedChange, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method. The
        // integer key identifies this call site in the slot table and has to stay the same between
        // compositions, or remembered values would not be found again.
        composer.startRestartGroup(-1924792958);
        // Each parameter owns a three-bit slot. Here 4 or 2 marks the text as changed or the same,
        // and 256 or 128 does the same for onExpandedChange. No comparison is made for the
        // modifier, so its slot bits come only from the caller's changed value.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onExpandedChange) ? 256 : 128);
        // Composition is skipped only when the text and callback bits both report unchanged and
        // the composer allows skipping. The mask 0x93 checks the low skip bit together with the
        // two parameter slots.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each remembered value gets its own replace group, so that the three states and the
            // two lambdas below keep fixed slot positions whichever branches run later.
            composer.startReplaceGroup(-381128551);
            Object expandedValue = composer.rememberedValue();
            // rememberedValue returns this sentinel while nothing has been stored at the current
            // slot. Comparing against it is how each remember block detects first composition.
            Object empty = CompositionMarkers.EMPTY;
            if (expandedValue == empty) {
                // The expanded flag starts false, which is why the text first appears capped at
                // six lines.
                expandedValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            // The state is stored as a MutableState but held here only for reading. Writes go
            // through the lambdas that capture it.
            ReadableState expandedState = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-381126695);
            Object overflowValue = composer.rememberedValue();
            if (overflowValue == empty) {
                // The overflow flag also starts false, so the "more" label stays hidden until a
                // layout result has been stored and the effect has evaluated it.
                overflowValue = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(overflowValue);
            }
            ReadableState overflowState = (MutableState) overflowValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-381124629);
            Object layoutValue = composer.rememberedValue();
            if (layoutValue == empty) {
                // The layout holder starts null, meaning no text layout is available yet. The
                // effect keyed on it can therefore see null on its first run.
                layoutValue = StateFactory.newState(null);
                composer.updateRememberedValue(layoutValue);
            }
            MutableState layoutState = (MutableState) layoutValue;
            composer.endReplaceGroup();
            // The latest text layout decides whether the text overflows.
            TextLayout textLayout = (TextLayout) layoutState.getValue();
            composer.startReplaceGroup(-381121602);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                // The effect block is created once and remembered. It captures the layout,
                // expanded and overflow states, so later runs read the current values from them
                // and not from values copied at creation.
                effectValue = new LayoutEffectLambda(layoutState, expandedState, overflowState, null, 9);
                composer.updateRememberedValue(effectValue);
            }
            EffectBlock effect = (EffectBlock) effectValue;
            composer.endReplaceGroup();
            // The effect is keyed on the current text layout, so it runs again each time a new
            // layout is stored, and it updates the overflow and expanded states from that layout.
            NodeUtils.launchEffect(composer, effect, textLayout);
            // The caller's modifier comes first in the chain, so the caller's own settings are
            // applied before the additions made here.
            Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.c.a);
            composer.startReplaceGroup(-381113362);
            // The click lambda is rebuilt only when the changed bits for onExpandedChange report a
            // new instance, or when no lambda has been remembered yet. Otherwise the remembered
            // one is reused, so a stale callback would stay wired up if this test were dropped.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // Remembered at its own slot so the same Function0 instance is handed to the modifier
            // on every recomposition unless the callback changes. A new instance each time would
            // make the modifier look changed.
            Object clickValue = composer.rememberedValue();
            if (callbackChanged != 0 || clickValue == empty) {
                // The lambda captures both the caller's callback and the expanded state, so one
                // click can update the state and report the change through onExpandedChange.
                clickValue = new ClickToggleLambda(onExpandedChange, 9, expandedState);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickableModifier = androidx.compose.foundation.a.d(filledModifier, false, onClick, 7);
            // The outer column stacks the text and the optional label from the top, aligned to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // The key hash is taken before the node is started, so it describes the current
            // position in the composition and not the inner content.
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierTools.materialize(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // One node factory is used for both the column and the nested label box; every node
            // here is the same UI node type, with its role set by the measure policy.
            Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
            // On first composition createNode builds a new node from the factory. On later passes
            // useNode reattaches the existing one, so the setters below only push values that
            // differ.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = NodeSetters.setLocals;
            ComposeUpdater.set(composer, setLocalMap, localValues);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a redundant node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUpdater.set(composer, setModifier, columnModifier);
            ProvidableCompositionLocal<TypeStyles> typographyKey = TypographyLocals.LOCAL;
            // Reading the style through consume subscribes this scope to the typography local, so
            // a theme change recomposes the text with the new style.
            TextStyle bodyStyle = ((TypeStyles) composer.consume(typographyKey)).bodyStyle;
            // Collapsed text is capped at six lines; once expanded the cap is lifted by using
            // Integer.MAX_VALUE as the line limit.
            int maxLines = ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : 6;
            long textColor = ResourceLoaders.color(2131100048, composer);
            composer.startReplaceGroup(-1164275121);
            Object layoutCallbackValue = composer.rememberedValue();
            if (layoutCallbackValue == empty) {
                // Each text layout result is written into layoutState, and that write triggers the
                // overflow effect above. Reading layoutState.getValue() before the effect ties
                // recomposition to layout changes.
                layoutCallbackValue = new StateUpdateLambda(layoutState, 1);
                composer.updateRememberedValue(layoutCallbackValue);
            }
            Function1 onTextLayout = (Function1) layoutCallbackValue;
            composer.endReplaceGroup();
            // The dirty & 0xe argument forwards only the text slot's bits, so the text composable
            // can skip when the string is unchanged. maxLines and the remembered layout callback
            // are passed by position.
            Texts.text(text, null, textColor, 0L, null, 0L, 0L, 2, false, maxLines, 0, onTextLayout, bodyStyle, composer, dirty & 0xe, 1573248, 45050);
            // The label sits inside a replace group, so showing or hiding it does not shift the
            // slots of anything composed after it.
            composer.startReplaceGroup(-1164273218);
            // The "more" label shows only while the text overflows and is still collapsed. After
            // the user expands it, the label disappears even though the overflow flag may still be
            // true.
            if ((Boolean) overflowState.getValue() && !(Boolean) expandedState.getValue()) {
                Alignment.Horizontal endAlignment = Alignments.END;
                // HorizontalAlignElement moves the label box to the end edge of the column, while
                // the text above keeps start alignment.
                Modifier labelModifier = androidx.compose.foundation.layout.a.n(new HorizontalAlignElement(endAlignment), 0.0F, 4.0F, 0.0F, 0.0F,
                        13);
                // A box with top-start alignment is used to hold a single label, so the end
                // alignment above comes only from the element on its modifier.
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap boxLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierTools.materialize(composer, labelModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                ComposeUpdater.set(composer, setLocalMap, boxLocalValues);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, boxModifier);
                // The label text comes from a string resource, so it follows the device locale.
                String label = ResourceStrings.get(2131886357, composer);
                TextStyle labelStyle = ((TypeStyles) composer.consume(typographyKey)).label;
                Texts.text(label, null, ResourceLoaders.color(2131100046, composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                // Closes the label box before the replace group ends, so the node tree and the
                // group tree stay nested the same way.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column opened before the text; it has to come after the label block
            // because the label is a child of the column.
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read inside this scope can invalidate it. A
        // non-null scope means this function can be re-run alone later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the original arguments when the
            // scope is invalidated.
            scope.block = new TextRestartLambda(text, modifier, onExpandedChange, changed, 5);
        }
    }

    /**
     * Shows one remote image from a URL, cropped to fill the bounds given by the caller's modifier
     * extended with an extra layout setting.
     */
    public static final void NoteImage(String url, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-792876766);
        // Slot 0 is the URL with 4 or 2, and slot 1 is the modifier with 32 or 16. The 0x13 mask
        // checks both slots' changed bits plus the low force bit, and 18 means both are known to
        // be the same.
        int dirty = (composer.changed(url) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the URL's slot bits are forwarded with dirty & 0xe. The remaining flags are
            // fixed constants, and the scale is ContentScales.CROP, so the image fills its area
            // and the excess is cut.
            RemoteImage.show(url, null, modifier.then(androidx.compose.foundation.layout.c.b), null, ContentScales.CROP, composer, dirty & 0xe | 0x180030, 952);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original url, modifier and changed value, so a restart
            // re-runs the same comparison as the first call.
            scope.block = new StringModifierRestartLambda(url, modifier, changed, 5);
        }
    }

    /**
     * Three-image layout: one large image on the left, and two stacked images on the right that
     * share the column height through equal weights.
     */
    public static final void ImageGridThree(ArrayList urls, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(465443517);
        // The list is compared by identity with changedInstance. Changing the same ArrayList in
        // place is therefore not seen as a change and can be skipped; a new list instance has to
        // be passed for the images to update.
        if (((changed | (composer.changedInstance(urls) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer row holds the wide image, a spacer and the side column from left to right.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            // The caller's modifier, which ImageGallery gives the 16:9 frame, is materialized onto
            // the row, so the row sets the overall size the weights split.
            Modifier rowModifier = ModifierTools.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocals;
            ComposeUpdater.set(composer, setLocalMap, localValues);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUpdater.set(composer, setModifier, rowModifier);
            // Callers must pass at least three URLs: indices 0, 1 and 2 are read without a size
            // check, and a shorter list throws.
            Object firstUrl = urls.get(0);
            // The first image takes 0.66 of the row width and the side column takes 0.34; the two
            // weights add up to 1.
            Modifier wideWeight = UrlUtil.weight(0.66F);
            // The same height modifier is reused for the wide image and the side column, so both
            // span the full row height.
            Modifier fillHeight = androidx.compose.foundation.layout.c.b;
            Modifier firstModifier = ((ChainedModifier) wideWeight).then(fillHeight);
            ContentScaling crop = ContentScales.CROP;
            // The first URL fills the wide slot. The fixed flags tell the image composable which
            // of its arguments are static.
            RemoteImage.show(firstUrl, null, firstModifier, null, crop, composer, 1572912, 952);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // A fixed 4.0F spacer separates the wide image from the side column, and the two
            // weights share the width that remains after it.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 4.0F));
            Modifier sideModifier = ((ChainedModifier) UrlUtil.weight(0.34F)).then(fillHeight);
            // The side column stacks its two images from the top. Its width comes from the 0.34
            // weight on sideModifier.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap columnLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierTools.materialize(composer, sideModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocalMap, columnLocalValues);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, columnModifier);
            // The second URL goes in the upper half of the side column.
            Object secondUrl = urls.get(1);
            // The same weight helper is used for both stacked tiles, so they get equal heights, as
            // long as it returns the same weight each time.
            Modifier topWeight = DisplayUtils.getWeightModifier();
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            RemoteImage.show(secondUrl, null, ((ChainedModifier) topWeight).then(fillWidth), null, crop, composer, 1572912, 952);
            // A fixed 4.0F spacer separates the two stacked tiles vertically.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.b(emptyModifier, 4.0F));
            Modifier bottomModifier = ((ChainedModifier) DisplayUtils.getWeightModifier()).then(fillWidth);
            // The bottom tile is a box and not a bare image, so the optional count overlay can be
            // drawn on top of the third image inside the same bounds.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap boxLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierTools.materialize(composer, bottomModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, setLocalMap, boxLocalValues);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, setModifier, boxModifier);
            Object thirdUrl = urls.get(2);
            Modifier fillSize = androidx.compose.foundation.layout.c.c;
            // The third image fills the whole box, so the overlay built from the same fill
            // modifier covers exactly the same area.
            RemoteImage.show(thirdUrl, null, fillSize, null, crop, composer, 1573296, 952);
            composer.startReplaceGroup(254970605);
            // The dimmed overlay with a count appears only when there are more than three URLs.
            // With exactly three, the third tile shows plainly.
            if (urls.size() > 3) {
                // A half-transparent black rectangle covers the whole third tile so that the white
                // count text stays readable.
                Modifier overlayModifier = androidx.compose.foundation.a.b(fillSize, Palette.withAlpha(0.5F, Palette.BLACK), ViewFinder.RECTANGLE);
                // Centre alignment puts the "+N" count in the middle of the dimmed tile.
                MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int overlayKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap overlayLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier overlayNodeModifier = ModifierTools.materialize(composer, overlayModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, overlayPolicy);
                ComposeUpdater.set(composer, setLocalMap, overlayLocalValues);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    NodeHelpers.applyKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, overlayNodeModifier);
                // The overlay count is size minus 2, so the third tile's label counts itself plus
                // every image not shown. With five images the label reads "+3", covering tiles
                // three, four and five.
                String moreText = UrlUtil.withPrefix(urls.size() - 2, "+");
                // The count uses the headline style, larger than the other text styles used in
                // this file.
                TextStyle headlineStyle = ((TypeStyles) composer.consume(TypographyLocals.LOCAL)).headline;
                // The text is drawn in Palette.WHITE with FontWeights.STRONG, over the
                // half-transparent black rectangle.
                Texts.text(moreText, null, Palette.WHITE, 0L, FontWeights.STRONG, 0L, 0L, 0, false, 0, 0, null, headlineStyle, composer, 1573248, 0, 131002);
                // Closes the overlay box only; the enclosing bottom box is still open.
                composer.endNode();
            }
            // The replace group around the overlay ends before any enclosing node is closed,
            // matching the order in which they were opened.
            composer.endReplaceGroup();
            // The three endNode calls close, in order, the bottom box, the side column and the
            // outer row. Changing their order would attach later nodes to the wrong parent.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same restart class is also registered by ImageRowTwo with 1 and by ImageGallery
            // with 2 as the last argument.
            scope.block = new ImageListRestartLambda(urls, modifier, changed, 0);
        }
    }

    /**
     * Two-image layout with equal widths, filling the row height.
     */
    public static final void ImageRowTwo(ArrayList urls, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-826530487);
        // Same check as in ImageGridThree: the list is compared by identity and the modifier by
        // equality, and skipping needs both to be unchanged.
        if ((((composer.changedInstance(urls) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A start-arranged row places the two images side by side.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierTools.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, NodeSetters.setLocals, localValues);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, rowModifier);
            // Exactly two URLs are expected; indices 0 and 1 are read unchecked.
            Object firstUrl = urls.get(0);
            // Weight 1.0F on both images splits the row width evenly.
            Modifier firstWeight = UrlUtil.weight(1.0F);
            Modifier fillHeight = androidx.compose.foundation.layout.c.b;
            // Each half has weight 1, and a 2 dp inner padding on each side leaves a 4 dp gap
            // between the two images.
            Modifier firstModifier = androidx.compose.foundation.layout.a.n(((ChainedModifier) firstWeight).then(fillHeight), 0.0F, 0.0F, 2.0F, 0.0F, 11);
            ContentScaling crop = ContentScales.CROP;
            // The first image is cropped to its half of the row.
            RemoteImage.show(firstUrl, null, firstModifier, null, crop, composer, 1572912, 952);
            // The second image mirrors the first, with the padding on its leading side, so the gap
            // is shared between the two tiles.
            RemoteImage.show(urls.get(1), null,
                    androidx.compose.foundation.layout.a.n(((ChainedModifier) UrlUtil.weight(1.0F)).then(fillHeight), 2.0F, 0.0F, 0.0F, 0.0F, 14), null,
                    crop, composer, 1572912, 952);
            // Closes the row; there is no overlay or count in the two-image layout.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageListRestartLambda(urls, modifier, changed, 1);
        }
    }

    /**
     * Row with a like icon and a one-line summary of who liked. The summary is built from the
     * likes data and cached in composition.
     */
    public static final void LikesRow(Likes likes, Modifier modifier, Function0 onLike, Function0 onShare, Composer composer, int changed) {
        // Fails fast with a NullPointerException when likes is null.
        likes.getClass();
        // The restart group starts after the null check, so a null likes throws before any group
        // is opened.
        composer.startRestartGroup(1105144676);
        int dirty;
        // When the caller's bits for slot 0 are zero, the caller does not know whether likes
        // changed, so it is compared here. Otherwise the caller's bits are used as given. The same
        // rule applies to the other slots below.
        if ((changed & 6) == 0) {
            // Bit 8 marks an argument whose stability is unknown, so instance comparison is used
            // instead of equals.
            dirty = (((changed & 8) == 0 ? composer.changed(likes) : composer.changedInstance(likes)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onLike) ? 256 : 128;
        }
        // onShare's slot uses 2048 or 1024. The 0x493 mask then covers the low bit of all four
        // parameter slots.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onShare) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Android context comes from a composition local and is needed for getString calls
            // inside the remember block, which cannot read composable resources.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Boolean liked = likes.isLiked();
            Integer count = likes.getCount();
            List<String> users = likes.getUsers();
            composer.startReplaceGroup(-972685242);
            // The non-short-circuit | makes all three changed calls run every time. Each call
            // records its value in the slot table, so stopping after the first true one would
            // shift the slots read on the next pass.
            boolean invalid = composer.changed(liked) | composer.changed(count) | composer.changed(users);
            Object summaryValue = composer.rememberedValue();
            Object empty = CompositionMarkers.EMPTY;
            // The summary string is recomputed only when the liked flag, the count or the user
            // list changes. Otherwise the remembered string is reused.
            if (invalid || summaryValue == empty) {
                // The liked flag is read again from likes, not taken from the liked local, and
                // compared with areEqual, so a null flag counts as not liked.
                Boolean likedNow = likes.isLiked();
                Boolean trueValue = Boolean.TRUE;
                boolean likedByMe = Intrinsics.areEqual(likedNow, trueValue);
                String secondName = null;
                String firstName;
                // If the current user has liked, the first name is the fixed string for the
                // viewer. Otherwise it comes from the first user in the list.
                if (likedByMe) {
                    // With the viewer among the likers, a fixed resource string stands in for the
                    // first name.
                    firstName = context.getString(2131886374);
                } else {
                    List<String> firstUsers = likes.getUsers();
                    String first;
                    int length;
                    // firstOrNull returns null for an empty list, and the null user list is
                    // checked first, so both cases end up with length 0.
                    if (firstUsers != null && (first = (String) ListUtils.firstOrNull(firstUsers)) != null) {
                        length = first.length();
                    } else {
                        length = 0;
                    }
                    // Names longer than eight characters are cut to eight and followed by "...".
                    // For example, "Alexandria" becomes "Alexandr...".
                    if (length > 8) {
                        List<String> nameUsers = likes.getUsers();
                        String name;
                        String shortName;
                        if (nameUsers != null && (name = (String) ListUtils.firstOrNull(nameUsers)) != null) {
                            // take(8, name) keeps the first eight characters, and the ellipsis is
                            // added after them.
                            shortName = StringUtils.take(8, name);
                        } else {
                            shortName = null;
                        }
                        // If the user list is empty, shortName is null here, but the length check
                        // above makes that branch unreachable: a missing first user gives length
                        // 0.
                        firstName = Analytics.concat(shortName, "...");
                    } else {
                        List<String> nameUsers = likes.getUsers();
                        if (nameUsers != null) {
                            // A null user list leaves firstName null, and that leads to the empty
                            // summary further down.
                            firstName = (String) ListUtils.firstOrNull(nameUsers);
                        } else {
                            firstName = null;
                        }
                    }
                }
                String summary;
                // With no first name (no users and not liked by the viewer), the summary is empty.
                if (firstName != null) {
                    Integer countValue = likes.getCount();
                    // A count of exactly zero gives an empty summary; a null count passes this
                    // check and is treated as 0 below.
                    if (countValue == null || countValue.intValue() != 0) {
                        Integer total = likes.getCount();
                        // Three or more likes use the "name and N others" form, where N is the
                        // count minus one. A count of 5 gives "first and 4 others".
                        if ((total != null ? total.intValue() : 0) >= 3) {
                            Integer others = likes.getCount();
                            int otherCount;
                            if (others != null) {
                                otherCount = others;
                            } else {
                                otherCount = 0;
                            }
                            // Subtracting one removes the person already named. A count of 3 gives
                            // "first and 2 others".
                            otherCount--;
                            // The format resource receives the name and the remaining count as its
                            // two arguments.
                            summary = context.getString(2131886372, firstName, Integer.valueOf(otherCount));
                        } else {
                            Integer pairCount = likes.getCount();
                            // With exactly two likes, the second name is taken from index 1 when
                            // the viewer has not liked, because index 0 is already the first name.
                            // When the viewer has liked, the second name is taken from index 0.
                            if ((pairCount != null ? pairCount.intValue() : 0) == 2) {
                                List<String> secondUsers = likes.getUsers();
                                String second;
                                int length;
                                if (secondUsers != null
                                        && (second = (String) ListUtils.getOrNull(!Intrinsics.areEqual(likes.isLiked(), trueValue) ? 1 : 0, secondUsers)) != null) {
                                    length = second.length();
                                } else {
                                    length = 0;
                                }
                                // The same eight-character rule as for the first name applies to
                                // the second name. For example, a ten-letter name becomes its
                                // first eight letters followed by "...".
                                if (length > 8) {
                                    List<String> nameUsers = likes.getUsers();
                                    if (nameUsers != null) {
                                        String name = (String) ListUtils.getOrNull(!Intrinsics.areEqual(likes.isLiked(), trueValue) ? 1 : 0, nameUsers);
                                        if (name != null) {
                                            secondName = StringUtils.take(8, name);
                                        }
                                    }
                                    // The ellipsis is added even if the lookup yielded null, so
                                    // the result depends on how Analytics.concat treats null.
                                    secondName = Analytics.concat(secondName, "...");
                                } else {
                                    List<String> nameUsers = likes.getUsers();
                                    if (nameUsers != null) {
                                        secondName = (String) ListUtils.getOrNull(!Intrinsics.areEqual(likes.isLiked(), trueValue) ? 1 : 0, nameUsers);
                                    }
                                }
                                // The two-name resource gets both names; secondName may be null if
                                // the list has fewer entries than the count says.
                                summary = context.getString(2131886373, firstName, secondName);
                            } else {
                                // A count of 1, or a null count, shows just the single name.
                                summary = context.getString(2131886371, firstName);
                            }
                        }
                        // getClass here throws if getString gave back null, so only a non-null
                        // summary is remembered.
                        summary.getClass();
                    } else {
                        // Only this branch and the no-name branch produce the empty string; every
                        // other path goes through a string resource.
                        summary = "";
                    }
                } else {
                    summary = "";
                }
                // Storing the result means later recompositions reuse the string until one of the
                // three keys compared above changes.
                summaryValue = summary;
                composer.updateRememberedValue(summaryValue);
            }
            String summaryText = (String) summaryValue;
            composer.endReplaceGroup();
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centres the icon and the summary vertically. 48 is the flags argument passed
            // to the measure policy helper.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierTools.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, NodeSetters.setLocals, localValues);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, rowModifier);
            Boolean currentLiked = likes.isLiked();
            Boolean likedFlag = Boolean.TRUE;
            // The filled or outlined heart and its tint both follow likes.isLiked(); a null flag
            // counts as not liked.
            IconPainter likePainter = ResourceLoader.painter(Intrinsics.areEqual(currentLiked, likedFlag) ? 2131231131 : 2131231133, composer, 0);
            long likeTint;
            if (Intrinsics.areEqual(likes.isLiked(), likedFlag)) {
                // Each tint branch has its own replace group key, so the color lookups in the two
                // branches never share a slot when the liked flag changes.
                composer.startReplaceGroup(572305889);
                likeTint = ResourceLoaders.color(2131099869, composer);
            } else {
                composer.startReplaceGroup(572307228);
                likeTint = ResourceLoaders.color(2131100046, composer);
            }
            composer.endReplaceGroup();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // The icon is sized with 24.0F from an empty modifier, so the caller's modifier only
            // affects the row.
            Modifier iconSize = androidx.compose.foundation.layout.c.c(emptyModifier, 24.0F);
            composer.startReplaceGroup(572313331);
            // The like lambda is rebuilt only when onLike's changed bits report a new instance.
            int likeChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object likeClickValue = composer.rememberedValue();
            if (likeChanged != 0 || likeClickValue == empty) {
                likeClickValue = new CallbackInvoker(12, onLike);
                composer.updateRememberedValue(likeClickValue);
            }
            Function0 likeClick = (Function0) likeClickValue;
            composer.endReplaceGroup();
            // The click lambda is attached to the icon's modifier, so tapping the heart calls
            // onLike.
            IconViews.icon(likePainter, null, androidx.compose.foundation.a.d(iconSize, false, likeClick, 7), likeTint, composer, 48, 0);
            // A fixed 4.0F spacer separates the icon from the summary text.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 4.0F));
            TextStyle labelStyle = ((TypeStyles) composer.consume(TypographyLocals.LOCAL)).label;
            long textColor = ResourceLoaders.color(2131100046, composer);
            composer.startReplaceGroup(572325743);
            // The share lambda is keyed on onShare's bits (0x1c00), and it is attached to the
            // summary text, not to a separate share icon.
            int shareChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object shareClickValue = composer.rememberedValue();
            if (shareChanged != 0 || shareClickValue == empty) {
                shareClickValue = new CallbackInvoker(13, onShare);
                composer.updateRememberedValue(shareClickValue);
            }
            Function0 shareClick = (Function0) shareClickValue;
            composer.endReplaceGroup();
            // At the position that carries maxLines in ExpandableText this call passes 1, so long
            // summaries stay on one line. An empty summary still gives a clickable text.
            Texts.text(summaryText, androidx.compose.foundation.a.d(emptyModifier, false, shareClick, 7), textColor, 0L, null, 0L, 0L, 2, false, 1, 0, null, labelStyle,
                    composer, 0, 24960, 110584);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the same four arguments and the original changed bits.
            scope.block = new LikesRestartLambda(likes, modifier, onLike, onShare, changed, 2);
        }
    }

    /**
     * Link preview card: an optional image, the host name, and optional title and description,
     * each shown on a single line.
     */
    public static final void LinkPreviewCard(String title, String url, String imageUrl, String description, Modifier modifier, Composer composer, int changed) {
        // The whole body runs inside a try block whose catch rethrows through sneakyThrow, so any
        // exception or error reaches the caller unchanged.
        try {
            // Throws NullPointerException if url is null; the other strings may be null.
            url.getClass();
            composer.startRestartGroup(-1865119090);
            // Five parameter slots are compared: title, url, imageUrl, description and modifier,
            // at 3-bit steps from 4 up to 16384.
            int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(url) ? 32 : 16) | (composer.changed(imageUrl) ? 256 : 128) | (composer.changed(description) ? 2048 : 1024)
                    | (composer.changed(modifier) ? 16384 : 8192);
            // 0x2493 covers the low changed bit of every slot, and 9362 means all five are known
            // to be the same.
            if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(1224701793);
                // 256 in the 0x380 slot means imageUrl changed in this call.
                int imageUrlChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object showImageValue = composer.rememberedValue();
                Object empty = CompositionMarkers.EMPTY;
                // The remember block runs again when imageUrl changes, and that is the only place
                // a new show-image state is created.
                if (imageUrlChanged != 0 || showImageValue == empty) {
                    // The image is shown only for a non-empty imageUrl. The state is re-created
                    // whenever imageUrl changes, so an earlier load error does not hide a new
                    // image.
                    showImageValue = StateFactory.newState(!(imageUrl == null || imageUrl.length() == 0));
                    composer.updateRememberedValue(showImageValue);
                }
                MutableState showImageState = (MutableState) showImageValue;
                composer.endReplaceGroup();
                Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                Modifier cardModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(modifier.then(fillWidth),
                        ResourceLoaders.color(2131100017, composer), ViewFinder.RECTANGLE), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                long borderColor = ResourceLoaders.color(2131100017, composer);
                // A 1.0F border is drawn in the same color and with the same 8.0F rounded shape
                // that clips the content, so the corners of the border and the clipped content
                // line up.
                RoundedShape borderShape = RoundedShapes.rounded(8.0F);
                SolidBrush borderBrush = new SolidBrush(borderColor);
                Modifier borderedModifier = Clipping.clip(cardModifier.then(new BorderModifierNodeElement(1.0F, borderBrush, borderShape)), RoundedShapes.rounded(8.0F));
                Arrangement.Vertical top = Arrangements.TOP;
                Alignment.Horizontal start = Alignments.START;
                // The outer card column stacks the optional image above the text column.
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int keyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierTools.materialize(composer, borderedModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                Function2 setLocalMap = NodeSetters.setLocals;
                ComposeUpdater.set(composer, setLocalMap, localValues);
                Function2 setKeyHash = NodeSetters.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = NodeSetters.setModifier;
                ComposeUpdater.set(composer, setModifier, columnModifier);
                composer.startReplaceGroup(-588805149);
                // Reading showImageState here subscribes this scope to it, so the error callback
                // hiding the image causes a recomposition without the image.
                if ((Boolean) showImageState.getValue()) {
                    // 1.7777778 is 16/9, so the image keeps a 16:9 aspect ratio across the full
                    // width.
                    Modifier imageModifier = androidx.compose.foundation.layout.a.c(fillWidth, 1.7777778F);
                    composer.startReplaceGroup(-588795408);
                    // The error lambda is rebuilt when the state object itself changes. That
                    // happens after imageUrl changes and a new state is made, so the callback
                    // never writes into a discarded state.
                    boolean stateChanged = composer.changed(showImageState);
                    Object errorValue = composer.rememberedValue();
                    if (stateChanged || errorValue == empty) {
                        // The error callback updates showImageState, which removes the image slot
                        // after a failed load and leaves only the text.
                        errorValue = new StateUpdateLambda(showImageState, 0);
                        composer.updateRememberedValue(errorValue);
                    }
                    Function1 onError = (Function1) errorValue;
                    composer.endReplaceGroup();
                    // dirty >> 6 & 0xe moves imageUrl's slot bits down to slot 0 of the image
                    // call. A changed imageUrl gives 256, and 256 >> 6 is 4, the changed value for
                    // slot 0.
                    RemoteImage.show(imageUrl, null, imageModifier, onError, ContentScales.CROP, composer, dirty >> 6 & 0xe | 0x1801b0, 936);
                }
                composer.endReplaceGroup();
                // A separate column holds the host, title and description below the image.
                Modifier paddedModifier = androidx.compose.foundation.layout.a.m(fillWidth, 16.0F, 0.0F, 2);
                MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                int textKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap textLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier textColumnModifier = ModifierTools.materialize(composer, paddedModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
                ComposeUpdater.set(composer, setLocalMap, textLocalValues);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    NodeHelpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, textColumnModifier);
                String host;
                // A malformed URL falls back to showing the raw url string. A URI without a host,
                // such as a relative one, also yields null and falls back the same way.
                try {
                    // URI.getHost returns only the host part. A URL made of a scheme, a host and a
                    // path shows just the host.
                    host = new URI(url).getHost();
                } catch (URISyntaxException e) {
                    host = null;
                }
                // When no host could be found, the whole url string is shown, so the host line
                // never shows null.
                String hostText = host == null ? url : host;
                ProvidableCompositionLocal<TypeStyles> typographyKey = TypographyLocals.LOCAL;
                TextStyle captionStyle = ((TypeStyles) composer.consume(typographyKey)).caption;
                long hostColor = ResourceLoaders.color(2131100046, composer);
                Modifier emptyModifier = EmptyModifier.INSTANCE;
                // The host line is always shown, since url is required, while the title and
                // description lines depend on null checks.
                Texts.text(hostText, androidx.compose.foundation.layout.a.n(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), hostColor, 0L, null, 0L, 0L,
                        2, false, 1, 0, null, captionStyle, composer, 48, 24960, 110584);
                composer.startReplaceGroup(-1362355394);
                // A null title drops the title line and leaves its replace group empty, so the
                // description keeps its slot.
                if (title != null) {
                    TextStyle titleStyle = ((TypeStyles) composer.consume(typographyKey)).titleStyle;
                    long titleColor = ResourceLoaders.color(2131100048, composer);
                    Texts.text(title, androidx.compose.foundation.layout.a.n(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L,
                            0L, 2, false, 1, 0, null, titleStyle, composer, dirty & 0xe | 0x30, 24960, 110584);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1362342711);
                // A null description is omitted the same way; an empty string is still shown as an
                // empty line.
                if (description != null) {
                    TextStyle descriptionStyle = ((TypeStyles) composer.consume(typographyKey)).bodySmall;
                    long descriptionColor = ResourceLoaders.color(2131100046, composer);
                    Texts.text(description, androidx.compose.foundation.layout.a.n(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), descriptionColor, 0L, null, 0L,
                            0L, 2, false, 1, 0, null, descriptionStyle, composer, dirty >> 9 & 0xe | 0x30, 24960, 110584);
                }
                composer.endReplaceGroup();
                // The first endNode closes the text column and the second closes the card column,
                // in the reverse of the order they were opened.
                composer.endNode();
                composer.endNode();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new LinkPreviewRestartLambda(title, url, imageUrl, description, modifier, changed);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It is written
            // so the compiler accepts the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A note card that fills the width while editing and is 84% of the screen width otherwise. The
     * card content receives the selection state, the actions and the callbacks from composition
     * locals.
     */
    public static final void NoteItem(Note note, boolean isEditing, boolean isSelected, Modifier modifier, NoteActions actions, Composer composer, int changed, int defaults) {
        // A null note throws a NullPointerException before any group is opened.
        note.getClass();
        composer.startRestartGroup(1346540069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(note) : composer.changedInstance(note)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isEditing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isSelected) ? 256 : 128;
        }
        // Bit 8 of defaults is the flag for the fourth parameter, the modifier, and means the
        // caller left it at its default.
        int modifierDefault = defaults & 8;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            // When the modifier default is in use, its bits are marked as static so that the
            // argument does not block skipping. The empty modifier is substituted below, before
            // use.
            dirty |= 0xc00;
            cardModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            cardModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            cardModifier = modifier;
        }
        // The actions slot uses 16384 or 8192. Bit 0x8000 means its stability is unknown, and then
        // identity comparison is used. 0x2493 and 9362 require all five slots to be unchanged
        // before skipping.
        if ((((changed & 0x6000) == 0 ? dirty | (((0x8000 & changed) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on the composing path. On the skip path
                // cardModifier keeps the argument as passed.
                cardModifier = EmptyModifier.INSTANCE;
            }
            // The container width sits in the upper 32 bits of the packed size.
            long containerSize = ((WindowMetricsImpl) (WindowMetrics) composer.consume(CompositionLocals.WINDOW_METRICS)).containerSize();
            // Shifting containerSize right by 32 extracts the width in pixels, which is then
            // converted to dp.
            float screenWidth = ((ScreenDensity) composer.consume(CompositionLocals.DENSITY)).toDp((int) (containerSize >> 32));
            Modifier sizedModifier;
            if (isEditing) {
                // While editing, the card takes the full width of its parent and ignores the
                // screen-width rule below.
                sizedModifier = cardModifier.then(androidx.compose.foundation.layout.c.a);
            } else {
                // This branch is unreachable, because isEditing was already false in the enclosing
                // else.
                if (isEditing) {
                    Checks.reportBug();
                    return;
                }
                // When not editing, the card width is 84% of the container width. A 400 dp
                // container gives a 336 dp card.
                sizedModifier = androidx.compose.foundation.layout.c.e(cardModifier, screenWidth * 0.84F);
            }
            // The callbacks are read from a composition local and handed to the card content
            // together with the note, selection flag and actions.
            NoteCallbacks callbacks = (NoteCallbacks) composer.consume(CompositionLocals.NOTE_CALLBACKS);
            // The card has a 10.0F rounded shape, white colors and a 1.0F border. Its content is a
            // composable lambda with a fixed key, so the content keeps its identity across
            // recompositions.
            Cards.card(sizedModifier, RoundedShapes.rounded(10.0F), CardStyles.colors(Palette.WHITE, composer, 6), null, Borders.stroke(1.0F, ResourceLoaders.color(2131100017, composer)),
                    ComposableHelpers.composableLambda(953073687, new NoteCardContent(isSelected, note, actions, callbacks), composer), composer, 196608, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives cardModifier, which after a composing pass holds the
            // substituted empty modifier when the default was used.
            scope.block = new NoteItemRestartLambda(note, isEditing, isSelected, cardModifier, actions, changed, defaults);
        }
    }

    /**
     * Picks a single, two-image or three-tile layout based on how many media items there are.
     */
    public static final void ImageGallery(ArrayList media, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-925660064);
        // Only media is compared, by identity. The modifier's slot bits come from the caller's
        // changed value alone.
        if ((((composer.changedInstance(media) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // All gallery layouts share one 16:9, full-width, 8 dp rounded and bordered frame.
            Modifier ratioModifier = androidx.compose.foundation.layout.a.c(modifier.then(androidx.compose.foundation.layout.c.a), 1.7777778F);
            long borderColor = ResourceLoaders.color(2131100017, composer);
            RoundedShape borderShape = RoundedShapes.rounded(8.0F);
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // The clip uses the same 8.0F rounded shape as the border, so the children drawn
            // inside are cut to the rounded frame.
            Modifier imageModifier = Clipping.clip(ratioModifier.then(new BorderModifierNodeElement(1.0F, borderBrush, borderShape)), RoundedShapes.rounded(8.0F));
            // The size alone decides the layout: 0 gives nothing, 1 the single image, 2 the row
            // and 3 or more the grid.
            int size = media.size();
            // An empty list renders nothing but still opens an empty group, so that group
            // structure stays stable across sizes.
            if (size != 0) {
                // Used only in the single-image branch, where a missing thumbnail URL becomes this
                // value.
                String fallback = "";
                if (size != 1) {
                    // Three or more images use the grid with only the first three thumbnails;
                    // ImageGridThree receives the truncated list. Because the truncated list never
                    // exceeds three, its "+N" overlay never appears from this caller.
                    if (size != 2) {
                        composer.startReplaceGroup(111580400);
                        Iterable firstImages = (Iterable) ListUtils.take(media, 3);
                        // collectionSizeOrDefault gives the size of the taken list when it is a
                        // collection and 10 otherwise, so the new list usually needs no resizing.
                        ArrayList urls = new ArrayList<>(ArrayUtilsKt.collectionSizeOrDefault(firstImages, 10));
                        for (Note.Image image : (Iterable<Note.Image>) firstImages) {
                            String thumbnailUrl = image.getThumbnailUrl();
                            // Missing thumbnail URLs become empty strings, so the list keeps one
                            // entry per image and the grid indices stay valid.
                            if (thumbnailUrl == null) {
                                thumbnailUrl = "";
                            }
                            urls.add(thumbnailUrl);
                        }
                        // Passing 0 as changed means ImageGridThree compares the list and modifier
                        // itself. A new urls list is built on every pass, so the identity check
                        // there always sees a change.
                        ImageGridThree(urls, imageModifier, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(111576010);
                        // Exactly two images are taken, matching the two fixed indices that
                        // ImageRowTwo reads.
                        Iterable firstImages = (Iterable) ListUtils.take(media, 2);
                        ArrayList urls = new ArrayList<>(ArrayUtilsKt.collectionSizeOrDefault(firstImages, 10));
                        for (Note.Image image : (Iterable<Note.Image>) firstImages) {
                            String thumbnailUrl = image.getThumbnailUrl();
                            if (thumbnailUrl == null) {
                                thumbnailUrl = "";
                            }
                            urls.add(thumbnailUrl);
                        }
                        // As with the grid, 0 leaves all comparisons to ImageRowTwo.
                        ImageRowTwo(urls, imageModifier, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(111573335);
                    // Only the first element is read, and it is cast to Note.Image, so the list is
                    // expected to hold Note.Image items.
                    String thumbnailUrl = ((Note.Image) media.get(0)).getThumbnailUrl();
                    NoteImage(thumbnailUrl != null ? thumbnailUrl : fallback, imageModifier, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // The empty branch still opens and closes a group with its own key, so switching
                // between empty and non-empty lists replaces groups and does not shift slots.
                composer.startReplaceGroup(111572695);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageListRestartLambda(media, modifier, changed, 2);
        }
    }

    /**
     * A 48 dp high footer with likes, a comment count and a bookmark button, laid out left to
     * right.
     */
    public static final void LikesFooter(Likes likes, Integer comments, Modifier modifier, Function0 onLike, Function0 onShare, Function0 onComment, Function0 onBookmark, Composer composer, int changed) {
        // Seven parameters are tracked, so the slots run from 4 for likes up to 1048576 for
        // onBookmark.
        composer.startRestartGroup(1944128547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(likes) : composer.changedInstance(likes)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x180 are forced for the modifier slot, which is never compared and always restarts
        // as the empty modifier.
        int dirtyWithComments = ((changed & 0x30) == 0 ? dirty | (composer.changed(comments) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyWithComments |= composer.changedInstance(onLike) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyWithComments |= composer.changedInstance(onShare) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithComments |= composer.changedInstance(onComment) ? 131072 : 65536;
        }
        // onBookmark's slot uses 1048576 or 524288. 0x92493 then covers the low changed bit of all
        // seven slots, and 599186 means none has changed.
        int dirtyAll = (changed & 0x180000) == 0 ? dirtyWithComments | (composer.changedInstance(onBookmark) ? 1048576 : 524288) : dirtyWithComments;
        Modifier restartModifier;
        if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is kept, so the restart lambda passes it
            // through unchanged.
            restartModifier = modifier;
        } else {
            // The row's modifier is built from a full-width modifier with a height of 48.0F; the
            // row centres its children vertically.
            Modifier footerModifier = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.a, 48.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal startArrangement = Arrangements.START;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierTools.materialize(composer, footerModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = NodeSetters.setLocals;
            ComposeUpdater.set(composer, setLocalMap, localValues);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUpdater.set(composer, setModifier, rowModifier);
            composer.startReplaceGroup(225137230);
            // The likes row is omitted when likes is null, and the comment block when comments is
            // null. The weighted spacer still pushes the bookmark button to the end.
            if (likes != null) {
                Modifier fillHeight = androidx.compose.foundation.layout.c.b;
                // The likes flags combine the stability value of Likes, 0x30 for the fill-height
                // modifier, whose bits are then marked as the same, and the likes slot bits from
                // this call.
                int likesFlags = Likes.$stable | 0x30 | dirtyAll & 0xe;
                int shifted = dirtyAll >> 3;
                // The callback bits are shifted down by three so that the onLike and onShare
                // slots, which sit at 0xc00 and 0x6000 here, line up with LikesRow's 0x380 and
                // 0x1c00.
                LikesRow(likes, fillHeight, onLike, onShare, composer, shifted & 0x380 | likesFlags | shifted & 0x1c00);
            }
            composer.endReplaceGroup();
            // A weighted spacer with fill true takes up all the remaining width, so the comment
            // block and bookmark button are pushed to the end of the row.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            composer.startReplaceGroup(225148029);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (comments != null) {
                Modifier commentsPadding = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.b, 0.0F, 0.0F,
                        8.0F, 0.0F, 11);
                composer.startReplaceGroup(225153166);
                // 131072 in the 0x70000 slot means onComment changed, which rebuilds the click
                // lambda.
                int commentChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
                Object commentClickValue = composer.rememberedValue();
                if (commentChanged != 0 || commentClickValue == CompositionMarkers.EMPTY) {
                    commentClickValue = new CallbackInvoker(14, onComment);
                    composer.updateRememberedValue(commentClickValue);
                }
                Function0 commentClick = (Function0) commentClickValue;
                composer.endReplaceGroup();
                // The comment row gets the click lambda on its modifier, so the icon and the count
                // share one tap target.
                Modifier commentsModifier = androidx.compose.foundation.a.d(commentsPadding, false, commentClick, 7);
                MeasurePolicy commentsPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
                int commentsKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap commentsLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier commentsNodeModifier = ModifierTools.materialize(composer, commentsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, commentsPolicy);
                ComposeUpdater.set(composer, setLocalMap, commentsLocalValues);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), commentsKeyHash)) {
                    NodeHelpers.applyKeyHash(commentsKeyHash, composer, commentsKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, commentsNodeModifier);
                // The comment icon is drawn with DrawImage and a tint filter in the same color as
                // the count text.
                IconPainter commentPainter = ResourceLoader.painter(2131231045, composer, 6);
                Modifier commentIconSize = androidx.compose.foundation.layout.c.c(emptyModifier, 24.0F);
                long commentTint = ResourceLoaders.color(2131100046, composer);
                TintFilter tint = new TintFilter(5, commentTint);
                SharedHelpers.DrawImage(commentPainter, null, commentIconSize, null, ContentScales.CROP, 0.0F, tint, composer, 25008, 40);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.e(emptyModifier, 4.0F));
                // The count is shown as Integer.toString, with no grouping or abbreviation; 12345
                // shows as "12345".
                String commentCount = comments.toString();
                TextStyle labelStyle = ((TypeStyles) composer.consume(TypographyLocals.LOCAL)).label;
                Texts.text(commentCount, null, ResourceLoaders.color(2131100046, composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Shifting by 18 moves onBookmark's bits into the first parameter slot expected by
            // iconButton.
            ComposableHelpers.iconButton(onBookmark, null, false, null, null, ComposableLambdas.FOOTER_BUTTON_CONTENT, composer, dirtyAll >> 18 & 0xe | 0x180000, 62);
            composer.endNode();
            // After a composing pass the restart lambda gets the empty modifier, not the caller's
            // one, because the footer builds its own modifier.
            restartModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LikesFooterRestartLambda(likes, comments, restartModifier, onLike, onShare, onComment, onBookmark, changed);
        }
    }

    /**
     * Video preview: a cropped frame, a label, the duration and an icon when a thumbnail is
     * present, and otherwise a placeholder button.
     */
    public static final void VideoThumbnail(Integer duration, TimeCodeThumbnail thumbnail, Modifier modifier, Function0 onPlayClick, Composer composer, int changed) {
        composer.startRestartGroup(1365743496);
        // Three slots are compared: duration with 4 or 2, thumbnail with 32 or 16, and onPlayClick
        // with 2048 or 1024. The modifier's slot bits come only from the caller.
        int dirty = changed | (composer.changed(duration) ? 4 : 2) | (composer.changed(thumbnail) ? 32 : 16) | (composer.changedInstance(onPlayClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The framed preview is used only for a positive duration together with a thumbnail
            // URL. Otherwise a plain outlined button with onPlayClick is shown.
            int hasThumbnail = duration != null && duration.intValue() > 0
                    && (thumbnail != null ? thumbnail.getThumbnailUrl() : null) != null ? 1 : 0;
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            // The outer box extends the caller's modifier to full width, so both the framed
            // preview and the placeholder button span the width.
            Modifier boxModifier = modifier.then(fillWidth);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier boxNodeModifier = ModifierTools.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.setLocals;
            ComposeUpdater.set(composer, setLocalMap, localValues);
            Function2 setKeyHash = NodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUpdater.set(composer, setModifier, boxNodeModifier);
            // Two replace groups with distinct keys keep the framed preview and the placeholder
            // button in separate slots when the thumbnail appears or disappears.
            if (hasThumbnail != 0) {
                composer.startReplaceGroup(-1469280232);
                Modifier wrapModifier = androidx.compose.foundation.layout.a.f(fillWidth);
                long borderColor = ResourceLoaders.color(2131100045, composer);
                RoundedShape borderShape = RoundedShapes.rounded(6.0F);
                SolidBrush borderBrush = new SolidBrush(borderColor);
                // A 1.0F border and a clip with the same 6.0F rounded shape frame the row, and the
                // padding leaves 14.0F on one side for the trailing icon.
                Modifier rowPadding = androidx.compose.foundation.layout.a.n(Clipping.clip(wrapModifier.then(new BorderModifierNodeElement(1.0F, borderBrush, borderShape)),
                        RoundedShapes.rounded(6.0F)), 0.0F, 0.0F, 14.0F, 0.0F, 11);
                composer.startReplaceGroup(-1571404730);
                // 2048 in the 0x1c00 slot means onPlayClick changed in this call and forces a new
                // lambda.
                int playChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object playClickValue = composer.rememberedValue();
                if (playChanged != 0 || playClickValue == CompositionMarkers.EMPTY) {
                    playClickValue = new CallbackInvoker(15, onPlayClick);
                    composer.updateRememberedValue(playClickValue);
                }
                Function0 playClick = (Function0) playClickValue;
                composer.endReplaceGroup();
                // The click lambda is attached to the whole framed row, so tapping any part of it
                // calls onPlayClick.
                Modifier rowModifier = androidx.compose.foundation.a.d(rowPadding, false, playClick, 7);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                int rowKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier rowNodeModifier = ModifierTools.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                ComposeUpdater.set(composer, setLocalMap, rowLocalValues);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, rowNodeModifier);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                // The request is built from the context consumed above, and its fields are set
                // directly before build is called.
                ImageRequestBuilder request = new ImageRequestBuilder(context);
                request.data = thumbnail != null ? thumbnail.getThumbnailUrl() : null;
                // The value 100 is passed to the crossfade factory used when the image arrives.
                request.transitionFactory = new CrossfadeFactory(100);
                RequestScale defaultScale = RequestScale.DEFAULT;
                request.parameters = new ParametersBuilder();
                // The resolved size, scale and mode are cleared, so they are worked out again when
                // the request is built.
                request.resolvedSize = null;
                request.resolvedScale = null;
                request.resolvedMode = 0;
                Integer positionX;
                int cropX;
                // Crop coordinates that are missing default to 0.
                if (thumbnail != null && (positionX = thumbnail.getPositionX()) != null) {
                    cropX = positionX;
                } else {
                    cropX = 0;
                }
                Integer positionY;
                int cropY;
                if (thumbnail != null && (positionY = thumbnail.getPositionY()) != null) {
                    cropY = positionY;
                } else {
                    cropY = 0;
                }
                Integer positionW;
                int cropWidth;
                if (thumbnail != null && (positionW = thumbnail.getPositionW()) != null) {
                    cropWidth = positionW;
                } else {
                    cropWidth = 0;
                }
                Integer positionH;
                int cropHeight;
                if (thumbnail != null && (positionH = thumbnail.getPositionH()) != null) {
                    cropHeight = positionH;
                } else {
                    cropHeight = 0;
                }
                // Crops the thumbnail image to the frame's region.
                request.transformations = ComposeUtils.toTransformations(ArrayUtils.toList(new PositionCropTransformation[]{new PositionCropTransformation(cropX, cropY, cropWidth, cropHeight)}));
                // The frame is a 16:9 image of the row height with a background color drawn behind
                // it, cropped to fill.
                RemoteImage.show(request.build(), null,
                        androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c.b,
                        1.7777778F), ResourceLoaders.color(2131100018, composer), ViewFinder.RECTANGLE), null, ContentScales.CROP, composer, 1572912, 952);
                // A weight of 1.0F with fill true gives the text column all the width left between
                // the frame and the icon.
                Modifier textPadding = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(1.0F, true), 0.0F, 8.0F, 1);
                MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int columnKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap columnLocalValues = composer.getCurrentCompositionLocalMap();
                Modifier columnNodeModifier = ModifierTools.materialize(composer, textPadding);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                ComposeUpdater.set(composer, setLocalMap, columnLocalValues);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, setModifier, columnNodeModifier);
                // The label comes from a string resource, so it follows the device locale.
                String watchLabel = ResourceStrings.get(2131886271, composer);
                ProvidableCompositionLocal<TypeStyles> typographyKey = TypographyLocals.LOCAL;
                TextStyle titleStyle = ((TypeStyles) composer.consume(typographyKey)).titleStyle;
                long labelColor = ResourceLoaders.color(2131100050, composer);
                Modifier emptyModifier = EmptyModifier.INSTANCE;
                Texts.text(watchLabel, androidx.compose.foundation.layout.a.n(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), labelColor, 0L, null, 0L, 0L,
                        0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
                Locale locale = Locale.getDefault();
                // The pattern uses 24-hour fields, so an hour count past twelve is not turned into
                // an AM or PM value.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", locale);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                // The duration is in seconds and is formatted as a GMT wall-clock time, so it is
                // not shifted by the local zone offset. For example, 3725 becomes "01:02:05".
                // Durations of 24 hours or more wrap around.
                Object[] formatArgs = {format.format(Long.valueOf((duration != null ? duration.intValue() : 0L) * 1000L))};
                // The formatted time is the single argument of a format string resource; copyOf
                // passes the one-element array as the varargs.
                String durationText = CollectKt.resources(composer).getString(2131886269, Arrays.copyOf(formatArgs, 1));
                TextStyle durationStyle = ((TypeStyles) composer.consume(typographyKey)).bodySmall;
                long durationColor = ResourceLoaders.color(2131100046, composer);
                // The duration line starts from the full-width modifier and sits under the label
                // with the same 12.0F start padding.
                Texts.text(durationText, androidx.compose.foundation.layout.a.n(fillWidth, 12.0F, 0.0F, 0.0F, 0.0F, 14), durationColor, 0L, null, 0L,
                        0L, 0, false, 0, 0, null, durationStyle, composer, 48, 0, 131064);
                composer.endNode();
                // The trailing icon is 20.0F in size and uses the same color resource as the
                // label.
                IconViews.icon(ResourceLoader.painter(2131231309, composer, 6), null, androidx.compose.foundation.layout.c.c(emptyModifier, 20.0F),
                        ResourceLoaders.color(2131100050, composer), composer, 432, 0);
                // Closes the framed row; the enclosing box is closed after the replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1466062928);
                // dirty >> 9 & 0xe moves onPlayClick's slot bits down to the button's first slot.
                // A changed callback gives 2048, and 2048 >> 9 is 4.
                ComposeUtils.outlinedButton(onPlayClick, fillWidth, false, RoundedShapes.rounded(6.0F), null, Borders.stroke(1.0F, ResourceLoaders.color(2131100045, composer)), null, ComposableLambdas.PLACEHOLDER_BUTTON_CONTENT, composer,
                        dirty >> 9 & 0xe | 0x30000030, 436);
                composer.endReplaceGroup();
            }
            // Closes the outer box in both branches, so it has to stay outside the two replace
            // groups.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VideoThumbnailRestartLambda(duration, thumbnail, modifier, onPlayClick, changed);
        }
    }

    /**
     * Picks a color for a count from three ranges, each in its own replace group.
     */
    public static final long countColor(int count, Composer composer) {
        // Every branch opens and closes its own inner group inside this outer one, so the color
        // lookup in each range keeps its own slot.
        composer.startReplaceGroup(32644747);
        long color;
        // The ranges are 0 to 999, 1000 to 4999, and everything else. Negative counts fall into
        // the last bucket.
        if (count >= 0 && count < 1000) {
            composer.startReplaceGroup(1132209230);
            color = ResourceLoaders.color(2131099722, composer);
            composer.endReplaceGroup();
        } else if (1000 <= count && count < 5000) {
            composer.startReplaceGroup(1132211182);
            color = ResourceLoaders.color(2131099868, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1132212845);
            color = ResourceLoaders.color(2131100009, composer);
            composer.endReplaceGroup();
        }
        // The outer group is closed after the inner one, and only then is the color returned, so
        // the group nesting stays balanced.
        composer.endReplaceGroup();
        return color;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type parameters are erased at run time, so this cast does not check anything and
        // any throwable, checked or not, is rethrown unchanged. The RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
