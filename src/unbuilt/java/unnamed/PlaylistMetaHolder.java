/*
 * Draws a playlist's metadata with Compose inside a recycled view holder, as a Column holding the
 * title, a spacer, an episode-count caption, another spacer and the description. renderContent
 * follows Compose's restart-group protocol: it records in $dirty which arguments changed, skips
 * the body when none did, and registers a RenderUpdate so the group can run again with the same
 * arguments. Saved playlists take their title from a string resource and others use titleZhTw;
 * null texts fall back to empty strings and a null count to 0.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.data.model.response.GetPlaylistMetaResponse;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;

public final class PlaylistMetaHolder extends BaseViewHolder {

	public final LegacySplashScreen binding;

	public PlaylistMetaHolder(LegacySplashScreen binding) {
		super((ConstraintLayout) binding.root);
		this.binding = binding;
	}

	public final void renderContent(GetPlaylistMetaResponse metaResponse, Composer $composer, int $changed) {
		$composer = $composer.startRestartGroup(-1656104282);
		// The bit pair 4/2 marks whether metaResponse changed and 32/16 whether this holder did.
		// With $changed 0 and neither changed, $dirty is 18, 18 & 19 is 18, and the body may be
		// skipped. If metaResponse changed, $dirty is 20, 20 & 19 is 16, and the body runs.
		int $dirty = $changed | ($composer.changed(metaResponse) ? 4 : 2) | ($composer.changed(this) ? 32 : 16);
		if (($dirty & 19) == 18 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			Modifier modifier = androidx.compose.foundation.layout.a.l(
					androidx.compose.foundation.layout.c.a, 16.0F, 16.0F);
			// Column measure policy with top arrangement.
			MeasurePolicy maybeCache$iv = ColumnLayout.measurePolicy(Arrangements.TOP, SharedStatics.columnAlignment, $composer, 0);
			int compositeKeyHash$iv = CompositionKeys.currentHash($composer);
			CompositionLocalMap scopeCancellable$iv = $composer.getCurrentCompositionLocalMap();
			Modifier materialized$iv = ModifierTools.materialize($composer, modifier);
			Function0<ComposeUiNode> ctor$iv = NodeSetters.nodeFactory;
			$composer.startNode();
			// On first composition the node is created; on later passes the existing node is
			// reused.
			if ($composer.getInserting()) {
				$composer.createNode(ctor$iv);
			} else {
				$composer.useNode();
			}
			ComposeUpdater.set($composer, NodeSetters.setMeasurePolicy, maybeCache$iv);
			ComposeUpdater.set($composer, NodeSetters.setLocals, scopeCancellable$iv);
			Function2 block$iv = NodeSetters.setKeyHash;
			// The key hash is written only on insertion or when the remembered hash differs.
			if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash$iv)) {
				NodeHelpers.applyKeyHash(compositeKeyHash$iv, $composer, compositeKeyHash$iv, block$iv);
			}
			ComposeUpdater.set($composer, NodeSetters.setModifier, materialized$iv);
			String titleText;
			String titleZhTw;
			// A playlist whose type equals the SAVED post value shows a fixed resource string
			// instead of its own title.
			if (Intrinsics.areEqual(metaResponse.getType(), GetPlaylistsByUsernameResponse.Data.Type.SAVED.getPostValue())) {
				titleZhTw = this.itemView.getContext().getString(2131886856);
			} else {
				titleZhTw = metaResponse.getTitleZhTw();
			}
			titleText = titleZhTw != null ? titleZhTw : "";
			TextStyle titleStyle = ((TypeStyles) $composer.consume(TypographyLocals.LOCAL)).titleStyle;
			ComposeText.text(titleText, null, ((ThemeColors) $composer.consume(ColorSchemeLocals.LOCAL)).contentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 131066);
			Assertions.spacer($composer, androidx.compose.foundation.layout.c.b(SpacingTokens.instance, 16.0f));
			Context context = this.itemView.getContext();
			Object[] args = new Object[1];
			Integer episodeCount = metaResponse.getEpisodeCount();
			// A null episode count is formatted as 0.
			args[0] = Integer.valueOf(episodeCount != null ? episodeCount.intValue() : 0);
			String episodeCountText = context.getString(2131886855, args);
			TextStyle countStyle = ((TypeStyles) $composer.consume(TypographyLocals.LOCAL)).caption;
			// The caption and the description both use the content color at 0.7 alpha.
			ComposeText.text(episodeCountText, null, ColorBlack.withAlpha(0.7f, ((ThemeColors) $composer.consume(ColorSchemeLocals.LOCAL)).contentColor), 0L, null, 0L, 0L, 0, false, 0, 0, null, countStyle, $composer, 0, 0, 131066);
			Assertions.spacer($composer, androidx.compose.foundation.layout.c.b(SpacingTokens.instance, 16.0f));
			String descText;
			String desc = metaResponse.getDescriptionZhTw();
			descText = desc != null ? desc : "";
			TextStyle descStyle = ((TypeStyles) $composer.consume(TypographyLocals.LOCAL)).bodyStyle;
			ComposeText.text(descText, null, ColorBlack.withAlpha(0.7f, ((ThemeColors) $composer.consume(ColorSchemeLocals.LOCAL)).contentColor), 0L, null, 0L, 0L, 0, false, 0, 0, null, descStyle, $composer, 0, 0, 131066);
			$composer.endNode();
		}
		// A non-null scope is handed a RenderUpdate built from this holder, metaResponse and
		// $changed, so that the group can be recomposed.
		ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new RenderUpdate(this, metaResponse, $changed, 6));
		}
	}

	public static final int viewType = 0;
}
