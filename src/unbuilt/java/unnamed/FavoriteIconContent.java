/*
 * Draws a favorite icon as a composable two-argument function, filled when isFavorite is true and
 * outlined otherwise. When the composer reports nothing changed, it skips the body. Each vector
 * icon is built once and cached in a static field, then reused on later calls. The description
 * text and the tint follow the same flag, with the tint taken from the theme's primary or
 * secondary color.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class FavoriteIconContent implements TwoArgFunction {
    public final boolean isFavorite;

    public FavoriteIconContent(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composer, Object changed) {
        ImageVector icon;
        String description;
        Composer actionContext = (Composer) composer;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. For example, changed 6 gives 6 & 3 = 2, so the body may be skipped,
        // while changed 1 gives 1 and always redraws.
        if ((((Number) changed).intValue() & 3) == 2 && actionContext.getSkipping()) {
            actionContext.skipToGroupEnd();
        } else {
            boolean favorite = this.isFavorite;
            if (favorite) {
                // The icon is built on first use and stored, so later calls reuse the same
                // instance.
                icon = CollectKt._favorite;
                if (icon == null) {
                    // The icon uses 24-unit dimensions and a 24-unit viewport, so the path
                    // coordinates below run from 0 to 24.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = ColorTokens.DEFAULT;
                    SolidBrush solidBrush = new SolidBrush(ColorBlack.BLACK);
                    VectorPathBuilder pathBuilder = new VectorPathBuilder(4);
                    // One closed path traces a solid heart. It starts at the bottom tip (12,
                    // 21.35), rises through the left lobe, dips at x 12 near the top and returns
                    // along the right lobe.
                    pathBuilder.moveTo(12.0f, 21.35f);
                    pathBuilder.lineToRelative(-1.45f, -1.32f);
                    pathBuilder.curveTo(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f);
                    pathBuilder.curveTo(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f);
                    pathBuilder.curveToRelative(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f);
                    pathBuilder.curveTo(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f);
                    pathBuilder.curveTo(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f);
                    pathBuilder.curveToRelative(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f);
                    pathBuilder.lineTo(12.0f, 21.35f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                    icon = imageVectorBuilder.build();
                    CollectKt._favorite = icon;
                }
            } else {
                // The outline icon is cached separately from the filled one, so switching between
                // states never rebuilds either after its first use.
                icon = FavoriteBorderKt._favoriteBorder;
                if (icon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = ColorTokens.DEFAULT;
                    SolidBrush solidBrush = new SolidBrush(ColorBlack.BLACK);
                    VectorPathBuilder pathBuilder = new VectorPathBuilder(4);
                    pathBuilder.moveTo(16.5f, 3.0f);
                    pathBuilder.curveToRelative(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
                    pathBuilder.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
                    pathBuilder.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
                    pathBuilder.curveToRelative(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
                    pathBuilder.lineTo(12.0f, 21.35f);
                    pathBuilder.lineToRelative(1.45f, -1.32f);
                    pathBuilder.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
                    pathBuilder.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
                    pathBuilder.close();
                    // A second closed subpath, inset inside the outer contour, traces the inner
                    // edge of the heart's border.
                    pathBuilder.moveTo(12.1f, 18.55f);
                    pathBuilder.lineToRelative(-0.1f, 0.1f);
                    pathBuilder.lineToRelative(-0.1f, -0.1f);
                    pathBuilder.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                    pathBuilder.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                    pathBuilder.curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                    pathBuilder.horizontalLineToRelative(1.87f);
                    pathBuilder.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                    pathBuilder.curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                    pathBuilder.curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, solidBrush);
                    // The chained assignment caches the built icon and uses it in the same step.
                    icon = FavoriteBorderKt._favoriteBorder = imageVectorBuilder.build();
                }
            }
            // The description follows the same flag as the icon, so icon and text always agree.
            if (favorite) {
                description = "Favorite";
            } else {
                description = "Cancel Favorite";
            }
            long tint = 0;
            if (favorite) {
                // Each branch opens a replaceable group with its own key, so the composer tracks
                // the two tint lookups separately. The single endReplaceGroup closes whichever
                // group was opened.
                actionContext.startReplaceableGroup(1952014384);
                tint = ((ThemeColors) actionContext.consume(ColorSchemeLocals.LOCAL)).primary;
            } else {
                actionContext.startReplaceableGroup(1952015699);
                tint = ((ThemeColors) actionContext.consume(ColorSchemeLocals.LOCAL)).secondary;
            }
            actionContext.endReplaceGroup();
            IconDrawer.draw(icon, description, null, tint, actionContext, 0, 4);
        }
        // The function type returns Object, so the method hands back the Unit instance after
        // drawing or skipping.
        return UnitObject.INSTANCE;
    }
}
