/*
 * Composable content bodies run through a two-argument invoke that takes the Composer and the
 * changed-flags integer, with the kind fixed at construction picking the body. Fifteen shared
 * instances are created once in static fields, and an instance holds no state beyond its kind, so
 * one instance can be reused across recompositions. Most bodies first check whether the composer
 * may skip and call skipToGroupEnd if so; otherwise they draw an icon through IconDrawer with a
 * content description and tint. Two vector icons are built on first use from path commands and
 * stored in static caches, so later calls reuse the built object.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import java.util.ArrayList;

/* Icon content lambdas for app bars and icon buttons; the kind selects which icon is drawn. */
public final class IconContentLambda implements TwoArgFunction {
    /**
     * Constant numbering does not follow kind: Content0 runs kind 14, the default Edit branch,
     * while Content11 runs kind 0, so check the number passed in, not the field name, when picking
     * a constant.
     */
    public static final IconContentLambda Content0 = new IconContentLambda(14);
    public static final IconContentLambda Content1 = new IconContentLambda(6);
    public static final IconContentLambda Content10 = new IconContentLambda(11);
    public static final IconContentLambda Content11 = new IconContentLambda(0);
    public static final IconContentLambda Content12 = new IconContentLambda(9);
    public static final IconContentLambda Content13 = new IconContentLambda(10);
    public static final IconContentLambda Content14 = new IconContentLambda(2);
    public static final IconContentLambda Content2 = new IconContentLambda(5);
    public static final IconContentLambda Content3 = new IconContentLambda(8);
    public static final IconContentLambda Content4 = new IconContentLambda(12);
    public static final IconContentLambda Content5 = new IconContentLambda(7);
    public static final IconContentLambda Content6 = new IconContentLambda(3);
    public static final IconContentLambda Content7 = new IconContentLambda(4);
    public static final IconContentLambda Content8 = new IconContentLambda(1);
    public static final IconContentLambda Content9 = new IconContentLambda(13);
    public final int kind;

    public IconContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object changedArg) {
        int kind = this.kind;
        // Base modifier that cases 7 and 9 pass, together with 24.0F, to
        // androidx.compose.foundation.layout.c.c to build the icon's modifier; the other drawing
        // cases pass null.
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0, 1 and 2 share one body: shouldExecute receives whether the low two bits of
            // changed differ from 2, plus the lowest bit; when it returns false the group is
            // skipped, and when it returns true nothing is called, so these bodies render empty
            // content.
            case 0: {
                Composer composer = (Composer) scope;
                int changed = ((Number) changedArg).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) scope;
                int changed = ((Number) changedArg).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) scope;
                int changed = ((Number) changedArg).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) scope;
                // Skip only when the low two bits of changed equal 2 and the composer reports
                // skipping; for example, changed 6 has low bits 2, so a skipping composer jumps to
                // the group end, while changed 1 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the arrowBack icon with no content description in the top bar arrow
                    // content color.
                    IconDrawer.draw(IconSources.arrowBack(), null, null, ColorConstants.TOP_BAR_ARROW_CONTENT_COLOR, composer, 3120, 4);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same check as kind 3, but draws LayoutNodes.topBarIcon() in the same color.
                    IconDrawer.draw(LayoutNodes.topBarIcon(), null, null, ColorConstants.TOP_BAR_ARROW_CONTENT_COLOR, composer, 3120, 4);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Back arrow labelled "Back" in ACTIVE_PRIMARY; kind 11 draws the same icon in
                    // BLACK.
                    IconDrawer.draw(CachedIcons.backArrow(), "Back", null, ColorConstants.ACTIVE_PRIMARY, composer, 3120, 4);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) scope;
                // Kinds 6 and 10 only perform the skip check and draw nothing in either branch.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Painter and tint both come from resources looked up through the composer;
                    // the drawn icon carries the "Filter" description.
                    IconPainter iconPainter = PainterResources.painterResource(2131231078, composer, 6);
                    long tint = PainterResources.colorResource(2131100048, composer);
                    IconDrawer.drawWithTint(iconPainter, "Filter", androidx.compose.foundation.layout.c.c(modifier, 24.0F), tint, composer, 432, 0);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Drawn with no description and no modifier, using the painter and tint from
                    // resources in a single call.
                    IconDrawer.drawWithTint(PainterResources.painterResource(2131231152, composer, 6), null, null, PainterResources.colorResource(2131100046, composer), composer, 48, 4);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Like kind 7, but without a content description.
                    IconPainter iconPainter2 = PainterResources.painterResource(2131231336, composer, 6);
                    long tint = PainterResources.colorResource(2131100046, composer);
                    IconDrawer.drawWithTint(iconPainter2, null, androidx.compose.foundation.layout.c.c(modifier, 24.0F), tint, composer, 432, 0);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconDrawer.draw(CachedIcons.backArrow(), "Back", null, ColorConstants.BLACK, composer, 3120, 4);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tint is read from the current ThemeColors provided under
                    // ColorSchemeLocals.LOCAL, so the share icon follows the theme's content
                    // color.
                    IconDrawer.draw(IconSources.share(), "Share", null, ((ThemeColors) composer.consume(ColorSchemeLocals.LOCAL)).contentColor, composer, 48, 4);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built once, then reused: a null cache means first use, and the vector built
                    // below is stored back into MoreIcons.moreVert before drawing.
                    VectorIcon moreVert = MoreIcons.moreVert;
                    if (moreVert == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = ColorTokens.DEFAULT;
                        SolidFill fill = new SolidFill(ColorConstants.BLACK);
                        IconPathBuilder path = new IconPathBuilder(4);
                        // Three closed subpaths in a 24 by 24 viewport. The first starts at
                        // (12,8), and its relative curves pass through (14,6), (12,4) and (10,6)
                        // before returning, forming a circle of radius 2 around (12,6). The next
                        // two repeat that shape around (12,12) and (12,18).
                        path.moveTo(12.0F, 8.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 10.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(12.0F, 16.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // addPath receives the builder's collected nodes with a solid black fill,
                        // while the draw call below passes its own tint color.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        moreVert = builder.build();
                        MoreIcons.moreVert = moreVert;
                    }
                    IconDrawer.draw(moreVert, "More", null, ((ThemeColors) composer.consume(ColorSchemeLocals.LOCAL)).contentColor, composer, 48, 4);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) scope;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same build-once cache as kind 13, held in CachedIcons.edit.
                    VectorIcon imageVector = CachedIcons.edit;
                    if (imageVector == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = ColorTokens.DEFAULT;
                        SolidFill fill = new SolidFill(ColorConstants.BLACK);
                        IconPathBuilder path = new IconPathBuilder(4);
                        path.moveTo(3.0F, 17.25F);
                        // The vertical line node is appended straight to path.nodes, the same list
                        // the builder's own calls append to, so it lands between moveTo and
                        // horizontalLineToRelative. The first outline therefore runs from
                        // (3,17.25) down to y 21, right 3.75 to (6.75,21), then to (17.81,9.94).
                        VerticalToNode verticalTo = new VerticalToNode(21.0F);
                        ArrayList nodes = path.nodes;
                        nodes.add(verticalTo);
                        path.horizontalLineToRelative(3.75F);
                        path.lineTo(17.81F, 9.94F);
                        path.lineToRelative(-3.75F, -3.75F);
                        path.lineTo(3.0F, 17.25F);
                        path.close();
                        // Second closed subpath begins at (20.71,7.04) and uses relative steps
                        // only, so each offset is measured from the previous point; for example,
                        // lineToRelative(-2.34,-2.34) follows the curve ending at (20.71,5.63).
                        path.moveTo(20.71F, 7.04F);
                        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.lineToRelative(-2.34F, -2.34F);
                        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.lineToRelative(-1.83F, 1.83F);
                        path.lineToRelative(3.75F, 3.75F);
                        path.lineToRelative(1.83F, -1.83F);
                        path.close();
                        VectorIconBuilder.addPath(builder, nodes, fill);
                        imageVector = builder.build();
                        CachedIcons.edit = imageVector;
                    }
                    // Like the other themed icons, the tint comes from ThemeColors.contentColor
                    // under ColorSchemeLocals.LOCAL, and the icon is labelled "Edit".
                    IconDrawer.draw(imageVector, "Edit", null, ((ThemeColors) composer.consume(ColorSchemeLocals.LOCAL)).contentColor, composer, 48, 4);
                }
                return unit;
            }
        }
    }
}
