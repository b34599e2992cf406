/*
 * Composable bodies for a paywall screen, all run through one invoke method that switches on the
 * instance's kind. Each branch casts the untyped receiver to the scope it needs (RowScope,
 * ColumnScope, LayoutScope, Modifier or InputState), casts the second argument to the Composer,
 * and reads the third as an int of change flags. Most branches emit text, icons, spacers or a
 * hand-built box, or skip when the composer allows it, and return the unit value. Branch 19
 * returns a Modifier with an animated gradient, and the default branch returns an EffectSpec. Both
 * open and close replace groups on the composer in balanced pairs.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * One renderer class holds twenty-one composable bodies; the kind field picks which body invoke
 * runs, so each shared instance below is fixed to one branch.
 */
public final class PaywallComposables implements ContentRenderer {
    /**
     * Each shared instance holds only its final kind, so one object per branch serves every call
     * site. Kind 0 runs the body that only performs the skip check and emits nothing.
     */
    public static final PaywallComposables toggleLambda = new PaywallComposables(0);
    /**
     * Kind 1 runs the hand-built 256 box; pagedScaffold below runs the same body with a
     * LayoutScope receiver.
     */
    public static final PaywallComposables scaffoldLayout = new PaywallComposables(1);
    public static final PaywallComposables loadingTextLambda = new PaywallComposables(2);
    public static final PaywallComposables iconLambda = new PaywallComposables(3);
    /**
     * Kind 4 runs a body identical to kind 1, so changing one box means changing both branches.
     */
    public static final PaywallComposables pagedScaffold = new PaywallComposables(4);
    public static final PaywallComposables retryLabelLambda = new PaywallComposables(5);
    public static final PaywallComposables showAllLambda = new PaywallComposables(6);
    public static final PaywallComposables errorTextLambda = new PaywallComposables(7);
    public static final PaywallComposables styledTextLambda = new PaywallComposables(8);
    public static final PaywallComposables bottomPaddingLambda = new PaywallComposables(9);
    public static final PaywallComposables titleLambda = new PaywallComposables(10);
    public static final PaywallComposables secondaryTextLambda = new PaywallComposables(11);
    public static final PaywallComposables subtitleLambda = new PaywallComposables(12);
    public static final PaywallComposables spacerLambda = new PaywallComposables(13);
    public static final PaywallComposables playButtonLambda = new PaywallComposables(14);
    public static final PaywallComposables plainTextLambda = new PaywallComposables(15);
    public static final PaywallComposables subscribeNowLambda = new PaywallComposables(16);
    public static final PaywallComposables iconTextLambda = new PaywallComposables(17);
    /**
     * Kind 18 runs the branch whose only content is HeaderImage.show with a ColumnScope receiver.
     */
    public static final PaywallComposables emptySpacer = new PaywallComposables(18);
    /**
     * Kind 19 is one of the two kinds whose invoke result is not the unit value: it returns the
     * receiver Modifier with a gradient background added.
     */
    public static final PaywallComposables shimmerBrushLambda = new PaywallComposables(19);
    /**
     * Kind 20 has no case label of its own, so it reaches the default branch, and its receiver
     * must be an InputState.
     */
    public static final PaywallComposables effectsSpecProvider = new PaywallComposables(20);
    /**
     * Selects the switch branch in invoke; values 0 to 19 map to named cases and any other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * No range check is done: a kind of 20 and a kind of 99 both run the default branch, and a
     * negative kind does too.
     */
    public PaywallComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // The plain base modifier, chained by cases 3, 10, 12, 14 and 17 to build sized or padded
        // modifiers for their children.
        Modifier modifier = Modifier.INSTANCE;
        // Returned by every branch except 19 and the default, which return computed values
        // instead.
        UnitObject unitValue = UnitObject.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // The cast is the branch's only use of the receiver; a receiver of another
                    // type still fails here.
                    RowScope Button = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    // The change flags are consulted only through shouldExecute in this branch.
                    int flags = ((Number) changed).intValue();
                    // This branch only asks whether to run and emits nothing either way, so both
                    // paths of the check end with the unit value.
                    if (!composer0.shouldExecute((flags & 0x11) != 16 ? true : false, flags & 1)) {
                        // Skips this body's group when shouldExecute declines to run it, keeping
                        // the composer's slot table aligned with the last composition.
                        composer0.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    // Cases 1, 3 and 4 take a LayoutScope and the RowScope and ColumnScope
                    // branches take their own scopes; the receiver type must match the kind.
                    LayoutScope boxScope = (LayoutScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    // Dereferences the receiver so a null receiver fails here with
                    // NullPointerException before any composition work starts.
                    boxScope.getClass();
                    // The mask 0x11 keeps bit 0 and bit 4; a result of 16 means bit 4 is set and
                    // bit 0 is clear, and the body is skipped only then and only while the
                    // composer is skipping.
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Box content of size 256 built by hand: start the node, set policy,
                        // locals, key hash and modifier, then close the group, in that order.
                        Modifier sized = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.a, 256.0F);
                        // Children of the box align to the top start; the same policy is built in
                        // case 4.
                        MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        // The key hash, the current locals and the materialized modifier are all
                        // gathered before startNode, so each node input is ready once the node is
                        // opened.
                        int keyHash = CompositionKeys.currentHash(composer0);
                        CompositionLocalMap locals = composer0.getCurrentCompositionLocalMap();
                        // Resolves the sized modifier against this composer so the node receives a
                        // modifier with its composed parts already applied.
                        Modifier materialized = ModifierTools.materialize(composer0, sized);
                        // The factory is only called on the inserting path below; a reused node
                        // never invokes it.
                        Function0<ComposeUiNode> factory = NodeSetters.nodeFactory;
                        composer0.startNode();
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused so its state survives recomposition.
                        if (composer0.getInserting()) {
                            composer0.createNode(factory);
                        } else {
                            composer0.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are written in this fixed
                        // order to the node opened above.
                        ComposeUpdater.set(composer0, NodeSetters.setMeasurePolicy, policy);
                        ComposeUpdater.set(composer0, NodeSetters.setLocals, locals);
                        Function2 keyHashSetter = NodeSetters.setKeyHash;
                        // The key hash is written when inserting or when it differs from the
                        // remembered value, so an unchanged hash causes no node update.
                        if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), keyHash)) {
                            // The key hash goes to apply in two argument positions alongside the
                            // setter, so the same value is remembered and written to the node.
                            KeyHashUpdate.apply(keyHash, composer0, keyHash, keyHashSetter);
                        }
                        // The materialized modifier from before startNode is applied last, after
                        // the key hash decision.
                        ComposeUpdater.set(composer0, NodeSetters.setModifier, materialized);
                        float f = 0.0f;
                        // The box's only child, drawn with all-zero numeric arguments and a null
                        // final argument, before the node is closed.
                        ResultKt.draw(f, 0, 0L, composer0, null);
                        // Closes the node group opened by startNode above; without it the group
                        // stack would be unbalanced.
                        composer0.endNode();
                    }
                    return unitValue;
                }
            case 2:
                {
                    RowScope SecondaryButton = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    SecondaryButton.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // consume reads typography from the composition local, so the label
                        // follows whatever typography the enclosing tree provides; all other
                        // styling arguments stay at their defaults.
                        Texts.text(GeneralUtils.getStringResource(2131886625, composer0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, composer0, 0, 0, 131070);
                    }
                    return unitValue;
                }
            case 3:
                {
                    LayoutScope TextButton = (LayoutScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    TextButton.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The header image is emitted first and the 48-sized spacer after it; the
                        // LayoutScope receiver's layout decides how the two are arranged.
                        HeaderImage.show(0, composer0);
                        Spacers.spacer(composer0, androidx.compose.foundation.layout.c.b(modifier, 48.0F));
                    }
                    return unitValue;
                }
            case 4:
                {
                    LayoutScope PagedSection = (LayoutScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    PagedSection.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Same box body as case 1, with the same 256 size and the same node setup
                        // order.
                        Modifier sized = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.a, 256.0F);
                        MeasurePolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = CompositionKeys.currentHash(composer0);
                        CompositionLocalMap locals = composer0.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierTools.materialize(composer0, sized);
                        Function0<ComposeUiNode> factory = NodeSetters.nodeFactory;
                        composer0.startNode();
                        if (composer0.getInserting()) {
                            composer0.createNode(factory);
                        } else {
                            composer0.useNode();
                        }
                        ComposeUpdater.set(composer0, NodeSetters.setMeasurePolicy, policy);
                        ComposeUpdater.set(composer0, NodeSetters.setLocals, locals);
                        Function2 keyHashSetter = NodeSetters.setKeyHash;
                        if (composer0.getInserting() || !Intrinsics.areEqual(composer0.rememberedValue(), keyHash)) {
                            KeyHashUpdate.apply(keyHash, composer0, keyHash, keyHashSetter);
                        }
                        ComposeUpdater.set(composer0, NodeSetters.setModifier, materialized);
                        float f2 = 0.0f;
                        // Same zero-argument child as case 1, drawn before the node is closed.
                        ResultKt.draw(f2, 0, 0L, composer0, null);
                        // Balances startNode in this branch; returning without it would leave the
                        // node group open.
                        composer0.endNode();
                    }
                    return unitValue;
                }
            case 5:
                {
                    RowScope SecondaryButton2 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    SecondaryButton2.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The mask 131066 differs from 131070 by bit 2, which matches the colour
                        // argument being passed here instead of the default.
                        Texts.text(GeneralUtils.getStringResource(2131886644, composer0), null, ResourceLoaders.color(2131099869, composer0), 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, composer0, 0, 0, 131066);
                    }
                    return unitValue;
                }
            case 6:
                {
                    RowScope TextButton2 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    TextButton2.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The value 390 marks the literal text and colour arguments as static for
                        // the composer.
                        Texts.text("SHOW ALL", null, ColorValue.highlight, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, composer0, 390, 0, 131066);
                    }
                    return unitValue;
                }
            case 7:
                {
                    RowScope TextButton3 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    TextButton3.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Same shape as case 2 with a different string resource: label style,
                        // default colour, only the text set.
                        Texts.text(GeneralUtils.getStringResource(2131886392, composer0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, composer0, 0, 0, 131070);
                    }
                    return unitValue;
                }
            case 8:
                {
                    RowScope SecondaryButton3 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    SecondaryButton3.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The label style is copied with only the font weight replaced; the mask
                        // 16777211 leaves every other field at the copied value.
                        Texts.text(GeneralUtils.getStringResource(2131886405, composer0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, 0L, FontWeights.emphasized, null, 0L, 0L, null, null, 16777211), composer0, 0, 0, 131070);
                    }
                    return unitValue;
                }
            case 9:
                {
                    Modifier base = (Modifier) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    base.getClass();
                    // When bits 1 and 2 of flags are both clear, the receiver is compared and 4 or
                    // 2 is added; the body is then skipped only if the masked value is 18, meaning
                    // the receiver is unchanged.
                    if ((((flags & 6) == 0 ? flags | (composer0.changed(base) ? 4 : 2) : flags) & 0x13) == 18 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Adds 16 of bottom padding to the received modifier; the mask 7 keeps the
                        // other three sides at their defaults.
                        IntrinsicsUtil.primaryBlock(androidx.compose.foundation.layout.a.n(base, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer0, 0);
                    }
                    return unitValue;
                }
            case 10:
                {
                    ColumnScope PaywallSubtitle = (ColumnScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    PaywallSubtitle.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The mask 131064 leaves both the modifier and the colour argument set,
                        // unlike 131070 where only the text is set.
                        Texts.text(GeneralUtils.getStringResource(2131886691, composer0), androidx.compose.foundation.layout.a.l(modifier, 16.0f, 8.0f), ((ColorPalette) composer0.consume(PaletteLocals.current)).mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).subtitleStyle, composer0, 0, 0, 131064);
                    }
                    return unitValue;
                }
            case 11:
                {
                    RowScope PaywallSubtitle2 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    PaywallSubtitle2.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Same as case 2 except that the title style replaces the label style.
                        Texts.text(GeneralUtils.getStringResource(2131886679, composer0), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).titleStyle, composer0, 0, 0, 131070);
                    }
                    return unitValue;
                }
            case 12:
                {
                    ColumnScope PaywallSubtitle3 = (ColumnScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    PaywallSubtitle3.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Identical to case 10 apart from the string resource, so layout and
                        // colour changes must be made in both.
                        Texts.text(GeneralUtils.getStringResource(2131886686, composer0), androidx.compose.foundation.layout.a.l(modifier, 16.0f, 8.0f), ((ColorPalette) composer0.consume(PaletteLocals.current)).mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).subtitleStyle, composer0, 0, 0, 131064);
                    }
                    return unitValue;
                }
            case 13:
                {
                    Modifier base = (Modifier) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    base.getClass();
                    // Uses the same receiver-change test as case 9.
                    if ((((flags & 6) == 0 ? flags | (composer0.changed(base) ? 4 : 2) : flags) & 0x13) == 18 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Same padded receiver as case 9, but handed to secondaryBlock instead of
                        // primaryBlock.
                        IntrinsicsUtil.secondaryBlock(androidx.compose.foundation.layout.a.n(base, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer0, 0);
                    }
                    return unitValue;
                }
            case 14:
                {
                    RowScope TextButton4 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    TextButton4.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The icon is fetched on each composition of this branch and labelled
                        // "Play" for accessibility in the call below.
                        VectorImage Play = ContextUtils.playIcon();
                        long l2 = ColorValue.onAccent;
                        // The same colour drives both the icon and the Play label, so they always
                        // match.
                        IconViews.vectorIcon(Play, "Play", androidx.compose.foundation.layout.c.c(modifier, 24.0f), l2, composer0, 3504, 0);
                        // A 4-sized spacer separates the 24-sized icon from the label in the row.
                        Spacers.spacer(composer0, androidx.compose.foundation.layout.c.e(modifier, 4.0f));
                        Texts.text("Play", null, l2, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, composer0, 390, 0, 131066);
                    }
                    return unitValue;
                }
            case 15:
                {
                    RowScope PaywallText = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    PaywallText.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The text size is taken from the body style but the font weight is
                        // overridden and no style object is passed; the mask 262062 reflects the
                        // size and weight arguments being supplied.
                        Texts.text(GeneralUtils.getStringResource(2131886264, composer0), null, 0L, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).bodyStyle.spanStyle.fontSize, FontWeights.standard, 0L, 0L, 0, false, 0, 0, null, null, composer0, 1572864, 0, 262062);
                    }
                    return unitValue;
                }
            case 16:
                {
                    RowScope SecondaryButton4 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    SecondaryButton4.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The changed value 6 is passed for the literal text argument; the title
                        // style comes from typography.
                        Texts.text("Subscribe Now", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).titleStyle, composer0, 6, 0, 131070);
                    }
                    return unitValue;
                }
            case 17:
                {
                    RowScope TextButton5 = (RowScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    TextButton5.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The painter is loaded from a drawable resource with 6 as its change
                        // flags.
                        ImagePainter logo = ResourceValues.painter(2131231310, composer0, 6);
                        long primaryColor = ResourceLoaders.color(2131100045, composer0);
                        // A null content description is passed for the icon, and its tint comes
                        // from a colour resource different from the one the text below uses,
                        // unlike the shared colour in case 14.
                        IconViews.painterIcon(logo, null, androidx.compose.foundation.layout.c.c(modifier, 18.0f), primaryColor, composer0, 432, 0);
                        Spacers.spacer(composer0, androidx.compose.foundation.layout.c.e(modifier, 8.0f));
                        // The label colour is resolved separately from the icon's, so the two
                        // follow separate resources.
                        Texts.text(GeneralUtils.getStringResource(2131886273, composer0), null, ResourceLoaders.color(2131100050, composer0), 0L, null, 0L, 0L, 0, false, 0, 0, null, ((TypeStyles) composer0.consume(TypographyLocals.LOCAL)).label, composer0, 0, 0, 131066);
                    }
                    return unitValue;
                }
            case 18:
                {
                    ColumnScope PaywallSubtitle4 = (ColumnScope) receiver;
                    Composer composer0 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    PaywallSubtitle4.getClass();
                    if ((flags & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // The header image is the only content; unlike case 3, no spacer follows
                        // it.
                        HeaderImage.show(0, composer0);
                    }
                    return unitValue;
                }
            case 19:
                {
                    Modifier base = (Modifier) receiver;
                    Composer composer0 = (Composer) composer;
                    ((Number) changed).intValue();
                    base.getClass();
                    // The group key ties this branch's remembered animation state to a stable
                    // slot; endReplaceGroup must run before the return below.
                    composer0.startReplaceGroup(-643805138);
                    // Loops a value from 0 to 1000 over a 1200 ms tween, repeated forever; this is
                    // the shimmer offset.
                    FloatAnimation transition = GeneralUtils.animateFloat(GeneralUtils.rememberInfiniteTransition(0, composer0), 0.0f, 1000.0f, AnimationSpecs.repeatForever(AnimationSpecs.tween(1200, 2, Easings.standard), 4), composer0, 29112, 0);
                    // All three stops share this base colour and differ only in alpha.
                    long baseColor = ColorValue.shimmerBase;
                    // Alpha 0.6, 0.2, 0.6 gives a faint band in the middle of a brighter gradient.
                    ColorValue[] colors = new ColorValue[3];
                    float alpha = 0.6f;
                    ColorValue start = new ColorValue(ColorValue.withAlpha(alpha, baseColor));
                    colors[0] = start;
                    float alpha2 = 0.2f;
                    ColorValue middle = new ColorValue(ColorValue.withAlpha(alpha2, baseColor));
                    colors[1] = middle;
                    float alpha3 = 0.6f;
                    ColorValue end = new ColorValue(ColorValue.withAlpha(alpha3, baseColor));
                    colors[2] = end;
                    // The list order sets the gradient stops: bright at the start, faint in the
                    // middle, bright at the end.
                    List gradientColors = ArrayUtilsKt.listOf(colors);
                    // Reading the animated state during composition makes this branch recompose as
                    // the value moves from 0 toward 1000.
                    float asFloat = ((Number) transition.state.getValue()).floatValue();
                    // Both coordinates come from the same animated value, so at 500 the packed
                    // pair is (500, 500) and the two halves always agree.
                    float asFloat2 = ((Number) transition.state.getValue()).floatValue();
                    // both animated values packed into one long: first in the high 32 bits, second in the low 32 bits
                    long packedValue = (long) Float.floatToRawIntBits(asFloat) << 32 | Float.floatToRawIntBits(asFloat2) & 0xffffffffL;
                    // Returns the received modifier with the animated gradient background added.
                    Modifier withBackground = androidx.compose.foundation.a.a(base, new GradientBrush(gradientColors, null, 0L, packedValue));
                    // Closes the replace group opened at the top of this branch.
                    composer0.endReplaceGroup();
                    // The returned modifier wraps the receiver; a caller must chain it instead of
                    // discarding it.
                    return withBackground;
                }
            default:
                {
                    // The receiver's initial and target fields are compared below; the spec
                    // argument itself is not forwarded.
                    InputState animationSpec = (InputState) receiver;
                    Composer composer0 = (Composer) composer;
                    ((Number) changed).intValue();
                    // Opens the outer group that the final endReplaceGroup closes, so each call
                    // leaves the composer balanced.
                    composer0.startReplaceGroup(1058649156);
                    // FALSE is the receiver of equals, so a null initial value fails the test
                    // without throwing.
                    Boolean bool = Boolean.FALSE;
                    EffectSpec effects;
                    // Default effects are used only for a false-to-true transition; every other
                    // pair, including null values, gets the fast effects.
                    if (bool.equals(animationSpec.initial) && Boolean.TRUE.equals(animationSpec.target)) {
                        composer0.startReplaceGroup(272207019);
                        // Each arm has its own group key, so when the condition flips the composer
                        // swaps groups instead of reusing the other arm's remembered slots.
                        effects = ArrayUtilsKt.resolveEffects(EffectsMode.DefaultEffects, composer0);
                        composer0.endReplaceGroup();
                    } else {
                        composer0.startReplaceGroup(272326989);
                        // Any pair other than false to true, such as true to false or false to
                        // false, takes the fast effects here.
                        effects = ArrayUtilsKt.resolveEffects(EffectsMode.FastEffects, composer0);
                        composer0.endReplaceGroup();
                    }
                    // Closes the outer replace group after one of the inner groups has already
                    // been closed.
                    composer0.endReplaceGroup();
                    // The result depends only on the two fields checked above, and is read from
                    // the composition through resolveEffects.
                    return effects;
                }
        }
    }
}
