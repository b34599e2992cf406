/*
 * Draws a curator's profile header as composable content. An outer column holds a header row with
 * three parts: a box with the avatar and overlapping role badges, a weighted column with the
 * identity and name, and an arrow icon. Below the row, while expandedState is true, come the
 * description, a follow button for curators other than the current user, and a row of link icons.
 * The shared expandedState decides the arrow image, its label and whether the lower section
 * exists. Layout nodes open with startReusableNode and close with endNode in strict nesting, and
 * replace groups pair start and end calls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.data.model.bean.Role;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

import java.util.List;

public final class CuratorHeaderContent implements Function3 {
    /**
     * Source of every value shown here (avatar, name, identity, roles, description, follow state,
     * links); it is read again on each composition.
     */
    public final Curator curator;
    /**
     * Receiver of the follow and link actions; changed() checks on it decide whether those
     * remembered actions are rebuilt.
     */
    public final PlaylistDetailActivity activity;
    /**
     * Boolean state read for the arrow image, its label and the lower section, and captured by the
     * arrow's toggle action.
     */
    public final MutableState expandedState;

    public CuratorHeaderContent(Curator curator, PlaylistDetailActivity playlistDetailActivity, MutableState valueState) {
        this.curator = curator;
        this.activity = playlistDetailActivity;
        this.expandedState = valueState;
    }

    /**
     * The second argument is the Composer and the third is the changed-flags int; the body below
     * reads nothing else.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer actionContext = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips only when the flags masked with 17 equal 16 and the composer allows skipping,
        // keeping the previous output: flags 16 give 16 and may skip, while 17 or 0 give 17 or 0
        // and always recompose.
        if ((intValue & 17) == 16 && actionContext.getSkipping()) {
            actionContext.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier outerModifier = androidx.compose.animation.a.a(androidx.compose.foundation.layout.a.k(modifierCompanion, 16.0f));
            Arrangement.Vertical alignment = Arrangements.TOP;
            // Outer column with TOP arrangement and START alignment; the same vertical arrangement
            // is reused later for the text column.
            MeasurePolicy outerPolicy = ColumnLayout.measurePolicy(alignment, Alignments.START, actionContext, 0);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, because the setters below write them into that node.
            int outerKey = CompositionKeys.currentHash(actionContext);
            CompositionLocalMap outerLocals = actionContext.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ModifierTools.materialize(actionContext, outerModifier);
            Function0<ComposeUiNode> nodeConstructor = NodeSetters.nodeFactory;
            actionContext.startReusableNode();
            // On first composition a new node is built from nodeFactory; on recomposition the node
            // already in this slot is reused, so this branch must run at the same point every
            // time.
            if (actionContext.getInserting()) {
                actionContext.createNode(nodeConstructor);
            } else {
                actionContext.useNode();
            }
            ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, outerPolicy);
            ComposeUpdater.set(actionContext, NodeSetters.setLocals, outerLocals);
            Function2 composeNodeFactory = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current key. For example, a remembered 123 against a key of 123 skips the
            // write.
            if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), Integer.valueOf(outerKey))) {
                NodeHelpers.applyKeyHash(outerKey, actionContext, outerKey, composeNodeFactory);
            }
            ComposeUpdater.set(actionContext, NodeSetters.setModifier, outerMaterialized);
            Modifier fillModifier = androidx.compose.foundation.layout.c.a;
            // SPACE_BETWEEN pushes the avatar box to the start and the arrow icon to the end, with
            // the weighted text column taking the width between them.
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, actionContext, 54);
            int headerKey = CompositionKeys.currentHash(actionContext);
            CompositionLocalMap headerLocals = actionContext.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierTools.materialize(actionContext, fillModifier);
            actionContext.startReusableNode();
            if (actionContext.getInserting()) {
                actionContext.createNode(nodeConstructor);
            } else {
                actionContext.useNode();
            }
            ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, headerPolicy);
            ComposeUpdater.set(actionContext, NodeSetters.setLocals, headerLocals);
            if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), Integer.valueOf(headerKey))) {
                NodeHelpers.applyKeyHash(headerKey, actionContext, headerKey, composeNodeFactory);
            }
            ComposeUpdater.set(actionContext, NodeSetters.setModifier, headerMaterialized);
            // Box that stacks the avatar and the role row at the top start corner.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKey = CompositionKeys.currentHash(actionContext);
            CompositionLocalMap boxLocals = actionContext.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierTools.materialize(actionContext, modifierCompanion);
            actionContext.startReusableNode();
            if (actionContext.getInserting()) {
                actionContext.createNode(nodeConstructor);
            } else {
                actionContext.useNode();
            }
            ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(actionContext, NodeSetters.setLocals, boxLocals);
            if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), Integer.valueOf(boxKey))) {
                NodeHelpers.applyKeyHash(boxKey, actionContext, boxKey, composeNodeFactory);
            }
            ComposeUpdater.set(actionContext, NodeSetters.setModifier, boxMaterialized);
            String avatarUrl = this.curator.getAvatarUrl();
            // A null or blank avatarUrl passes the ic_profile_blank drawable id as the image
            // model; otherwise the URL is passed. The same drawable is also loaded as the
            // placeholder painter, and the image is clipped to a circle.
            ScaleType.imageWithPlaceholder((avatarUrl == null || StringUtils.isBlank(avatarUrl)) ? Integer.valueOf(R.drawable.ic_profile_blank) : this.curator.getAvatarUrl(), this.curator.getName(), Clipping.clip(androidx.compose.foundation.layout.c.c(modifierCompanion, 56.0f), RoundedShapes.CIRCLE), null, ResourceLoaders.painter(R.drawable.ic_profile_blank, actionContext, 6), actionContext, 15336);
            Modifier roleRowModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, 8.0f);
            MeasurePolicy rolePolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, actionContext, 0);
            int roleKey = CompositionKeys.currentHash(actionContext);
            CompositionLocalMap roleLocals = actionContext.getCurrentCompositionLocalMap();
            Modifier roleMaterialized = ModifierTools.materialize(actionContext, roleRowModifier);
            actionContext.startReusableNode();
            if (actionContext.getInserting()) {
                actionContext.createNode(nodeConstructor);
            } else {
                actionContext.useNode();
            }
            ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, rolePolicy);
            ComposeUpdater.set(actionContext, NodeSetters.setLocals, roleLocals);
            if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), Integer.valueOf(roleKey))) {
                NodeHelpers.applyKeyHash(roleKey, actionContext, roleKey, composeNodeFactory);
            }
            ComposeUpdater.set(actionContext, NodeSetters.setModifier, roleMaterialized);
            // A null role list still opens and closes the outer replace group, so the slot table
            // keeps the same shape whether or not there are roles.
            List<Role> roleList = this.curator.getRoleList();
            actionContext.startReplaceGroup(-761398423);
            if (roleList != null) {
                for (Role role : roleList) {
                    String icon = role != null ? role.getIcon() : null;
                    // The inner group is opened even for a null role or a null icon, so each loop
                    // pass occupies one group and later passes stay aligned.
                    actionContext.startReplaceGroup(-761396531);
                    if (icon != null) {
                        // Every role badge after the first overlaps the previous one
                        float overlapOffset = -8.0f;
                        // The offset depends on indexOf over a fresh getRoleList() call, which
                        // returns the first equal entry. With roles [A, B, A], the second A
                        // therefore gets index 0 and no offset.
                        ScaleType.image(icon, role.getSlug(), androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(modifierCompanion, 16.0f), this.curator.getRoleList().indexOf(role) == 0 ? 0.0f : overlapOffset), null, ContentScales.FIT, actionContext, 1572864, 952);
                    }
                    actionContext.endReplaceGroup();
                }
            }
            actionContext.endReplaceGroup();
            // The first endNode closes the role row and the second closes the avatar box; swapping
            // or dropping one would attach later nodes to the wrong parent.
            actionContext.endNode();
            actionContext.endNode();
            Spacers.spacer(actionContext, androidx.compose.foundation.layout.a.n(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13));
            // Weight 1 with fill true makes the text column take all remaining width in the header
            // row, so long names wrap instead of pushing the arrow off screen.
            Modifier weightedModifier = androidx.compose.foundation.layout.a.n(new LayoutWeightElement(1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(alignment, Alignments.START, actionContext, 0);
            int textKey = CompositionKeys.currentHash(actionContext);
            CompositionLocalMap textLocals = actionContext.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ModifierTools.materialize(actionContext, weightedModifier);
            actionContext.startReusableNode();
            if (actionContext.getInserting()) {
                actionContext.createNode(nodeConstructor);
            } else {
                actionContext.useNode();
            }
            ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, textPolicy);
            ComposeUpdater.set(actionContext, NodeSetters.setLocals, textLocals);
            if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), Integer.valueOf(textKey))) {
                NodeHelpers.applyKeyHash(textKey, actionContext, textKey, composeNodeFactory);
            }
            ComposeUpdater.set(actionContext, NodeSetters.setModifier, textMaterialized);
            actionContext.startReplaceGroup(-359305446);
            String identity = this.curator.getIdentity();
            String str = "";
            // Identity is shown only when it is non-null and not blank. The second read falls back
            // to "" so the text call never receives null even if the getter returns something
            // different the second time.
            if (identity != null && !StringUtils.isBlank(identity)) {
                String identity2 = this.curator.getIdentity();
                if (identity2 == null) {
                    identity2 = str;
                }
                Texts.text(identity2, fillModifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, actionContext.consume(TypographyLocals.LOCAL).bodySmall, actionContext, 48, 0, 131068);
            }
            actionContext.endReplaceGroup();
            // A null name renders as an empty title rather than being skipped, so the column keeps
            // the same layout.
            String name = this.curator.getName();
            if (name == null) {
                name = str;
            }
            Texts.text(name, fillModifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, actionContext.consume(TypographyLocals.LOCAL).titleMedium, actionContext, 48, 0, 131068);
            // Closes the text column and returns to the header row for the arrow.
            actionContext.endNode();
            int stability = PlaylistDetailActivity.$stable;
            MutableState valueState = this.expandedState;
            Painter arrowPainter;
            // Each branch has its own replace group with a distinct key, so flipping the state
            // swaps the painter slot instead of reusing the other branch's slot.
            if (((Boolean) valueState.getValue()).booleanValue()) {
                actionContext.startReplaceGroup(1896375006);
                arrowPainter = ResourceLoaders.painter(R.drawable.ic_arrow_up, actionContext, 6);
                actionContext.endReplaceGroup();
            } else {
                actionContext.startReplaceGroup(1896475260);
                arrowPainter = ResourceLoaders.painter(R.drawable.ic_arrow_down, actionContext, 6);
                actionContext.endReplaceGroup();
            }
            // The label names the action a tap will perform: "Collapse" while expanded, "Expand"
            // otherwise.
            String str2 = ((Boolean) valueState.getValue()).booleanValue() ? "Collapse" : "Expand";
            Modifier arrowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c(modifierCompanion, 24.0f), 4.0f);
            actionContext.startReplaceGroup(892473949);
            // The toggle action is created only when the slot is EMPTY (first composition) and is
            // reused afterwards, so it is not rebuilt on recomposition.
            Object toggleAction = actionContext.rememberedValue();
            if (toggleAction == CompositionMarkers.EMPTY) {
                toggleAction = new ValueStateAction(valueState, 2);
                actionContext.updateRememberedValue(toggleAction);
            }
            actionContext.endReplaceGroup();
            Icons.icon(arrowPainter, str2, androidx.compose.foundation.a.d(arrowModifier, false, (Function0) toggleAction, 7), actionContext.consume(ColorSchemeLocals.LOCAL).contentColor, actionContext, 0, 0);
            // Closes the header row; the expanded section below is a sibling of that row inside
            // the outer column.
            actionContext.endNode();
            actionContext.startReplaceGroup(1633531488);
            // The whole lower section exists only while expanded; when collapsed, this group is
            // empty and the outer column holds only the header row.
            if (((Boolean) valueState.getValue()).booleanValue()) {
                Spacers.spacer(actionContext, androidx.compose.foundation.layout.c.b(modifierCompanion, 16.0f));
                String description = this.curator.getDescription();
                // A null description renders as an empty text.
                Texts.text(description == null ? str : description, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, actionContext.consume(TypographyLocals.LOCAL).bodyStyle, actionContext, 0, 0, 131070);
                actionContext.startReplaceGroup(1633537812);
                // No follow button is emitted when the curator is the current user.
                if (!this.curator.isCurrentUser()) {
                    Spacers.spacer(actionContext, androidx.compose.foundation.layout.c.b(modifierCompanion, 16.0f));
                    CornerBasedShape buttonShape = actionContext.consume(ShapeLocals.localShapes).buttonShape;
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    actionContext.startReplaceGroup(1633549870);
                    // isFollowed is a nullable Boolean. Only TRUE selects DARK_GRAY; false and
                    // null both select the scheme's primary color.
                    long containerColor = Intrinsics.areEqual(this.curator.isFollowed(), Boolean.TRUE) ? ColorValue.DARK_GRAY : actionContext.consume(ColorSchemeLocals.LOCAL).primary;
                    actionContext.endReplaceGroup();
                    ButtonColors buttonColors = ButtonStyles.colors(containerColor, ColorValue.WHITE, actionContext, 12);
                    actionContext.startReplaceGroup(1633561532);
                    // Only a followed curator gets a border, of width 1 in the current_variant
                    // color; otherwise no border is passed.
                    BorderStroke border = Intrinsics.areEqual(this.curator.isFollowed(), Boolean.TRUE) ? Borders.stroke(1.0f, ResourceLoaders.color(R.color.current_variant, actionContext)) : null;
                    actionContext.endReplaceGroup();
                    PaddingSpec buttonPadding = new PaddingSpec(12.0f, 8.0f, 12.0f, 8.0f);
                    PlaylistDetailActivity playlistDetailActivity = this.activity;
                    Curator curator = this.curator;
                    actionContext.startReplaceGroup(1633540963);
                    // Non-short-circuit | ensures both changed() calls run on every composition,
                    // because each consumes a slot; with || the second call could be skipped and
                    // later slots would shift.
                    boolean followChanged = actionContext.changed(playlistDetailActivity) | actionContext.changed(curator);
                    Object followAction = actionContext.rememberedValue();
                    // The action is rebuilt when the activity or curator changed, or on first
                    // composition; otherwise the remembered instance is reused.
                    if (followChanged || followAction == CompositionMarkers.EMPTY) {
                        followAction = new CuratorAction(playlistDetailActivity, curator, 1);
                        actionContext.updateRememberedValue(followAction);
                    }
                    actionContext.endReplaceGroup();
                    // The button label comes from a CuratorLabel lambda remembered under a fixed
                    // key and built from the same curator.
                    Buttons.button((Function0) followAction, fillModifier, false, buttonShape, buttonColors, null, border, buttonPadding, ComposableSupport.rememberLambda(1802180203, new CuratorLabel(this.curator, 1), actionContext), actionContext, 817889328, 292);
                }
                actionContext.endReplaceGroup();
                Spacers.spacer(actionContext, androidx.compose.foundation.layout.c.b(modifierCompanion, 24.0f));
                // Link icons are spaced 24 apart starting from the row's start edge.
                SpacedArrangement linkArrangement = new SpacedArrangement(24.0f, true, Alignments.START);
                MeasurePolicy linkRowPolicy = RowLayout.measurePolicy(linkArrangement, Alignments.TOP, actionContext, 6);
                int linkRowKey = CompositionKeys.currentHash(actionContext);
                CompositionLocalMap linkRowLocals = actionContext.getCurrentCompositionLocalMap();
                Modifier linkRowMaterialized = ModifierTools.materialize(actionContext, fillModifier);
                actionContext.startReusableNode();
                if (actionContext.getInserting()) {
                    actionContext.createNode(nodeConstructor);
                } else {
                    actionContext.useNode();
                }
                ComposeUpdater.set(actionContext, NodeSetters.setMeasurePolicy, linkRowPolicy);
                ComposeUpdater.set(actionContext, NodeSetters.setLocals, linkRowLocals);
                if (actionContext.getInserting() || !Intrinsics.areEqual(actionContext.rememberedValue(), Integer.valueOf(linkRowKey))) {
                    NodeHelpers.applyKeyHash(linkRowKey, actionContext, linkRowKey, composeNodeFactory);
                }
                ComposeUpdater.set(actionContext, NodeSetters.setModifier, linkRowMaterialized);
                List<Link> links = this.curator.getLinks();
                // A null link list produces an empty row; otherwise the links are copied to a list
                // before iterating.
                Iterable linkList = links != null ? CollectionsKt.toList((Iterable) links) : null;
                actionContext.startReplaceGroup(892574614);
                if (linkList != null) {
                    for (Link link : (Iterable<Link>) linkList) {
                        String type = link.getType();
                        // The type is compared in order against each LinkType's post value, and
                        // anything unmatched, including null, falls back to ic_social_link. For
                        // example, a type equal to INSTAGRAM's post value picks
                        // ic_social_instagram.
                        int iconRes = Intrinsics.areEqual(type, Link.LinkType.FACEBOOK.getPostValue()) ? R.drawable.ic_social_facebook : Intrinsics.areEqual(type, Link.LinkType.INSTAGRAM.getPostValue()) ? R.drawable.ic_social_instagram : Intrinsics.areEqual(type, Link.LinkType.TWITTER.getPostValue()) ? R.drawable.ic_social_twitter : Intrinsics.areEqual(type, Link.LinkType.DISCORD.getPostValue()) ? R.drawable.ic_social_discord : Intrinsics.areEqual(type, Link.LinkType.VOCUS.getPostValue()) ? R.drawable.ic_social_vocus : Intrinsics.areEqual(type, Link.LinkType.EMAIL.getPostValue()) ? R.drawable.ic_email : R.drawable.ic_social_link;
                        String title = link.getTitle();
                        Modifier linkIconModifier = Clipping.clip(androidx.compose.foundation.layout.c.c(modifierCompanion, 32.0f), RoundedShapes.CIRCLE);
                        actionContext.startReplaceGroup(892608523);
                        Modifier linkModifier;
                        // Only links with a non-null type get the tap action; others receive just
                        // the modifier built from modifierCompanion and 4.
                        if (link.getType() != null) {
                            Modifier linkPadding = androidx.compose.foundation.layout.a.k(modifierCompanion, 4.0f);
                            actionContext.startReplaceGroup(-359126492);
                            // Both changed() calls run for the same slot-alignment reason as the
                            // follow action, keyed on the activity and this particular link.
                            boolean linkChanged = actionContext.changed(this.activity) | actionContext.changed(link);
                            PlaylistDetailActivity playlistDetailActivity2 = this.activity;
                            Object linkAction = actionContext.rememberedValue();
                            if (linkChanged || linkAction == CompositionMarkers.EMPTY) {
                                linkAction = new LinkAction(playlistDetailActivity2, 10, link);
                                actionContext.updateRememberedValue(linkAction);
                            }
                            actionContext.endReplaceGroup();
                            linkModifier = androidx.compose.foundation.a.d(linkPadding, false, (Function0) linkAction, 7);
                        } else {
                            linkModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, 4.0f);
                        }
                        actionContext.endReplaceGroup();
                        // The circle-clipped size modifier comes first and the link modifier is
                        // chained after it with then().
                        ScaleType.image(Integer.valueOf(iconRes), title, linkIconModifier.then(linkModifier), null, ContentScales.FIT, actionContext, 1572864, 952);
                    }
                }
                // Closes the link loop group and then the link row node.
                actionContext.endReplaceGroup();
                actionContext.endNode();
            }
            // Closes the expanded-section group and then the outer column, matching the first
            // startReusableNode.
            actionContext.endReplaceGroup();
            actionContext.endNode();
        }
        return Unit.INSTANCE;
    }
}
