/*
 * Compose content lambda that draws a continue-watching card for one episode item. It nests nodes:
 * a cover box holding the cover image, then a horizontal gradient overlay box inside it, and
 * inside that a column with a round play button, the title, and a row with a progress bar and a
 * remaining-time caption. Every layout node is emitted in the same order: build the measure
 * policy, key hash, composition locals and materialized modifier; start the node; create it or
 * reuse it; then set the policy, the locals, the hash if it changed, and the modifier. The endNode
 * calls at the end close the nodes in reverse order.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.LayoutWeightElement;

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse;

import java.util.Arrays;

public final class EpisodeContinueCard implements ContentRenderer {
	public final GetHomeEpisodesResponse.Item item;
	public final Function1 onClick;
	/**
	 * Renders the progress bar inside the bottom row.
	 */
	public final HomeFragment progressIndicator;
	
	public EpisodeContinueCard(GetHomeEpisodesResponse.Item item, Function1 onClick, HomeFragment progressIndicator) {
		this.item = item;
		this.onClick = onClick;
		this.progressIndicator = progressIndicator;
	}

	@Override
	public final Object invoke(Object scope, Object composerArg, Object changedArg) {
		Composer composer = (Composer)composerArg;
		int changed = ((Number)changedArg).intValue();
		// When the masked bits equal 16 and the composer allows skipping, the earlier output is
		// kept and nothing is emitted.
		if ((changed & 0x11) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Cover image box
			Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
			Alignment center = Alignments.CENTER;
			MeasurePolicy coverPolicy = BoxLayout.measurePolicy(center, false);
			int coverHash = CompositionKeys.currentHash(composer);
			CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
			Modifier coverModifier = ModifierTools.materialize(composer, fillMaxSize);
			Function0 constructor = NodeSetters.nodeFactory;
			// createNode runs on first composition and useNode on recomposition; each startNode
			// here must be matched by an endNode, or the composer's node tree falls out of step.
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
			ComposeUpdater.set(composer, setMeasurePolicy, coverPolicy);
			Function2 setLocals = NodeSetters.setLocals;
			ComposeUpdater.set(composer, setLocals, coverLocals);
			Function2 setHash = NodeSetters.setKeyHash;
			// The key hash is written only when inserting or when it differs from the remembered
			// value, which avoids redundant updates.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), coverHash)) {
				NodeHelpers.applyKeyHash(coverHash, composer, coverHash, setHash);
			}

			Function2 setModifier = NodeSetters.setModifier;
			ComposeUpdater.set(composer, setModifier, coverModifier);
			GetHomeEpisodesResponse.Item item = this.item;
			// The cover is drawn from the item's cover URL and title inside the cover box before
			// the overlay node opens, so the overlay stacks above it.
			ScaleType.draw(item.getCoverUrl(), item.getTitle(), fillMaxSize, null, ScaleModes.DEFAULT, composer, 1573248, 952);

			// Gradient overlay box
			long startColor = ColorBlack.DEFAULT;
			ColorBlack start = new ColorBlack(startColor);
			// The end colour comes from ColorBlack.lerp with 0.7 and WHITE, and the gradient runs
			// from startColor to it horizontally.
			long endColor = ColorBlack.lerp(0.7F, ColorBlack.WHITE);
			Modifier gradientModifier = androidx.compose.foundation.a.a(fillMaxSize, BrushFactory.horizontalGradient(CollectionsKt.listOf(new ColorBlack[]{start, new ColorBlack(endColor)}), 0.0F, 8));
			MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(center, false);
			int overlayHash = CompositionKeys.currentHash(composer);
			CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
			Modifier overlayModifier = ModifierTools.materialize(composer, gradientModifier);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			ComposeUpdater.set(composer, setMeasurePolicy, overlayPolicy);
			ComposeUpdater.set(composer, setLocals, overlayLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayHash)) {
				NodeHelpers.applyKeyHash(overlayHash, composer, overlayHash, setHash);
			}

			ComposeUpdater.set(composer, setModifier, overlayModifier);

			// Column with the play button, title and progress row
			ColumnSettings spacing = new ColumnSettings(8.0F, true, ComposeNodeSetter.SPACED_ALIGNMENT);
			Modifier fillMaxWidth = androidx.compose.foundation.layout.c.a;
			Alignment bottomAlignment = Alignments.END;
			Modifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.a.a(fillMaxWidth, bottomAlignment), 16.0F,
					16.0F);
			ColumnMeasurePolicy columnPolicy = RowLayouts.measurePolicy(spacing, Alignments.TOP, composer, 6);
			int columnHash = CompositionKeys.currentHash(composer);
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ModifierTools.materialize(composer, columnModifier);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
			ComposeUpdater.set(composer, setLocals, columnLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
				NodeHelpers.applyKeyHash(columnHash, composer, columnHash, setHash);
			}

			ComposeUpdater.set(composer, setModifier, columnMaterialized);

			// Round play button
			Modifier empty = EmptyModifier.INSTANCE;
			Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.c.c(empty, 48.0F), Shapes.CIRCLE);
			long foreground = ColorBlack.FOREGROUND;
			Modifier buttonBackground = androidx.compose.foundation.a.b(clipped, foreground, ViewFinder.DEFAULT_SHAPE);
			// The replaceable group keeps the remembered click callback in a stable slot. It is
			// rebuilt only when onClick or item changed or nothing was remembered yet, so
			// recomposition reuses the same instance.
			composer.startReplaceableGroup(-1705950803);
			Function1 onClick = this.onClick;
			boolean invalid = composer.changed(onClick) | composer.changedInstance(item);
			Object remembered = composer.rememberedValue();
			if (invalid || remembered == CompositionMarkers.EMPTY) {
				remembered = new ClickCallback(onClick, item, 3);
				composer.updateRememberedValue(remembered);
			}

			ClickHandler clickHandler = (ClickHandler)remembered;
			composer.endReplaceableGroup();
			// The clip and background come before the click handler, so the whole 48-wide circle
			// takes the tap.
			Modifier clickable = androidx.compose.foundation.a.d(buttonBackground, false, clickHandler, 7);
			MeasurePolicy buttonPolicy = BoxLayout.measurePolicy(center, false);
			int buttonHash = CompositionKeys.currentHash(composer);
			CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
			Modifier buttonModifier = ModifierTools.materialize(composer, clickable);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			ComposeUpdater.set(composer, setMeasurePolicy, buttonPolicy);
			ComposeUpdater.set(composer, setLocals, buttonLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonHash)) {
				NodeHelpers.applyKeyHash(buttonHash, composer, buttonHash, setHash);
			}

			ComposeUpdater.set(composer, setModifier, buttonModifier);
			ImageVector icon = PxInstance.icon();
			long iconColor = ((ThemeColors)composer.consume(ThemeKey.LOCAL)).primary;
			// "Continue Play" is the icon's content description for accessibility.
			IconComposables.icon(icon, "Continue Play", androidx.compose.foundation.layout.a.k(fillMaxSize, 8.0F), iconColor, composer, 432, 0);
			// Closes the button node, so the title and row that follow are column children.
			composer.endNode();

			// Title
			String title = item.getTitle();
			// A null title is shown as an empty string.
			String titleText = title == null ? "" : title;
			ProvidableCompositionLocal<TypeStyles> typographyKey = TypographyLocals.LOCAL;
			Texts.text(titleText, null, foreground, 0L, null, 0L, 0L, 2, false, 2, 0, null, ((TypeStyles) composer.consume(typographyKey)).titleStyle, composer, 384, 24960, 110586);

			// Progress row with remaining time
			Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
			RowMeasurePolicy rowPolicy = ColumnHelper.measurePolicy(Arrangements.START, centerVertically, composer, 48);
			int rowHash = CompositionKeys.currentHash(composer);
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ModifierTools.materialize(composer, fillMaxWidth);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}

			ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
			ComposeUpdater.set(composer, setLocals, rowLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
				NodeHelpers.applyKeyHash(rowHash, composer, rowHash, setHash);
			}

			ComposeUpdater.set(composer, setModifier, rowModifier);
			// The item's progress fraction feeds the bar, which gets weight 1 with fill, so it
			// stretches over whatever space the spacer and caption leave.
			float calculateProgress = item.calculateProgress();
			LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
			this.progressIndicator.renderProgressBar(calculateProgress, element, composer, 0);
			CardSpacers.spacer(composer, androidx.compose.foundation.layout.c.e(empty, 8.0F));
			Object[] formatArgs = {item.remainingTimeInMinutes()};
			// The caption is a string resource formatted with the remaining minutes.
			Texts.text(ResourceHelper.resources(composer).getString(2131886684, Arrays.copyOf(formatArgs, 1)), null, foreground, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer.consume(typographyKey)).caption, composer, 384, 0, 131066);
			// These four calls close the row, column, overlay and cover boxes, in reverse of the
			// order they were started.
			composer.endNode();
			composer.endNode();
			composer.endNode();
			composer.endNode();
		}

		// Returns Unit whether the body was skipped or emitted.
		return UnitObject.INSTANCE;
	}
}
