/*
 * Builds one note card by driving the Compose Composer directly. Each layout node goes through the
 * same steps: start the node, create or reuse it, set its properties, lay out its children, then
 * end it, so every start is matched by an end in nesting order. Optional sections sit inside
 * replace groups that are opened and closed on every pass, which keeps the slot table aligned
 * whether or not a section appears. Click handlers are stored in the composition and rebuilt only
 * when the note, the actions or the callbacks change. The constructor captures the inputs, and
 * invoke reads them on each composition pass.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.webkit.URLUtil;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.Likes;
import ist.giloo.android.data.model.bean.Privacy;
import ist.giloo.android.data.model.bean.TimeCodeButtonType;
import ist.giloo.android.data.model.bean.TimeCodeThumbnail;
import ist.giloo.android.data.model.bean.v2.Note;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.text.DecimalFormat;
import java.util.Collection;

/**
 * Composable body for one note card: optional episode row, author header with menu, optional
 * donation, content, images, link preview, private label, video thumbnail, then a divider and the
 * likes footer.
 */
public final class NoteContent implements TriFunction {
    /**
     * Read once per pass. Combined with the note's episode, it decides whether the episode row is
     * drawn.
     */
    public final boolean showEpisode;
    /**
     * Supplies every value shown on the card. Each remember block passes it to composer.changed,
     * so a note that differs from the previous pass rebuilds the handlers. invoke dereferences it
     * unconditionally, so it must not be null.
     */
    public final Note note;
    /**
     * Captured into every click handler. A change here rebuilds all of them.
     */
    public final NoteActions actions;
    /**
     * Used only by the first footer action, which is the one handler keyed on callbacks as well.
     */
    public final NoteCallbacks callbacks;

    /**
     * Stores the four inputs without checks. invoke reads them on each composition pass.
     */
    public NoteContent(boolean showEpisode, Note note, NoteActions actions, NoteCallbacks callbacks) {
        this.showEpisode = showEpisode;
        this.note = note;
        this.actions = actions;
        this.callbacks = callbacks;
    }

    /**
     * Expects a Composer as the second argument and a Number holding change bits as the third. Any
     * other types fail with ClassCastException on the casts below. It returns UnitObject.INSTANCE
     * on both the skip path and the render path.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change bits come from the caller. Only bits 0x11 are tested, to decide whether the
        // card can be skipped.
        int changed = ((Number) changedArg).intValue();
        // Every row on the card is measured with this arrangement and top alignment, including the
        // episode, header, meta, donation and private rows.
        HorizontalArrangement rowArrangement = ComposeDefaults.horizontal;
        Alignment.Vertical rowAlignment = Alignments.TOP;
        // Fallback for null donation amounts. It feeds both intValue for the colour and
        // DecimalFormat for the text.
        Number zero = 0;
        // When the change bits show no parameter changed and the composer allows skipping, the
        // whole card is skipped and the previous output is kept.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            // Leaves the previously emitted card in place. No field of the note is read on this
            // path.
            composer.skipToGroupEnd();
        } else {
            // Reused as the base modifier for the outer column, the episode row, the header box,
            // the header row and the meta row.
            Modifier fillWidth = androidx.compose.foundation.layout.c.a;
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(fillWidth, 16.0F, 16.0F, 16.0F, 0.0F, 8);
            VerticalArrangement columnArrangement = ComposeDefaults.vertical;
            Alignment.Horizontal columnAlignment = Alignments.START;
            // The info column inside the header row is built again later with the same arrangement
            // and alignment.
            ColumnMeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
            // The hash is read before startNode, so it reflects this node's position in the
            // composition.
            int keyHash = CompositionKeys.currentHash(composer);
            // A snapshot of the composition locals, stored on the node through the locals setter
            // below.
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized before the node starts, as every node on the card does.
            Modifier columnMaterialized = ModifierTools.materialize(composer, columnModifier);
            // A single factory is used for every node created on this card.
            Function0<ComposeUiNode> nodeFactory = NodeSetters.nodeFactory;
            // Each layout node follows the same order: start node, create on first insert or reuse
            // on recomposition, then set the policy, locals, key hash and modifier.
            composer.startNode();
            // The node is created on the first composition of this position. On later passes the
            // existing node is reused, and only its setters run again.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once here and reused for the episode, box, header, info
            // and meta nodes. The donation and private rows read NodeSetters directly.
            Function2 policySetter = NodeSetters.setMeasurePolicy;
            ComposeUpdater.set(composer, policySetter, columnPolicy);
            Function2 localsSetter = NodeSetters.setLocals;
            ComposeUpdater.set(composer, localsSetter, locals);
            Function2 keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Function2 modifierSetter = NodeSetters.setModifier;
            ComposeUpdater.set(composer, modifierSetter, columnMaterialized);
            // A replace group wraps the optional episode row, so the slot layout stays consistent
            // whether the row is present or not. Every start must be matched by an endGroup.
            composer.startReplaceGroup(-680704630);
            // Sentinel for an empty remembered slot. It is compared by identity to tell whether a
            // handler was ever stored.
            Object empty = CompositionMarkers.EMPTY;
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            // Local copies of the fields, read by every section below.
            boolean showEpisode = this.showEpisode;
            Note note = this.note;
            NoteActions actions = this.actions;
            // The episode row appears only when the caller asks for it and the note actually has
            // an episode.
            if (showEpisode && note.getEpisode() != null) {
                // An inner group with its own key isolates the remembered handler's slot from the
                // row's node slots.
                composer.startReplaceGroup(-680699853);
                // The non-short-circuit | makes both changed calls run on every pass. Each call
                // reads and writes its own slot, so skipping the second one would shift later
                // slots.
                boolean episodeInvalid = composer.changed(actions) | composer.changed(note);
                Object episodeClick = composer.rememberedValue();
                // The click lambda is rebuilt only when actions or note changed or nothing is
                // remembered yet; otherwise the remembered instance is reused.
                if (episodeInvalid || episodeClick == empty) {
                    // The trailing int is what separates this handler from the ones built below
                    // with 3, 4, 5, 6, 7, 8 and 9.
                    episodeClick = new ActionButton(actions, note, 0);
                    composer.updateRememberedValue(episodeClick);
                }
                Function0 onEpisodeClick = (Function0) episodeClick;
                // The remember group is closed before the row node starts, so the node is not
                // nested inside it.
                composer.endReplaceGroup();
                // The remembered handler is passed into this row's modifier chain, so a reused
                // handler keeps the modifier stable across passes.
                Modifier episodeModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.d(fillWidth, false, onEpisodeClick, 7), 0.0F,
                        0.0F, 0.0F, 16.0F, 7);
                MeasurePolicy episodePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                int episodeKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap episodeLocals = composer.getCurrentCompositionLocalMap();
                Modifier episodeMaterialized = ModifierTools.materialize(composer, episodeModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, policySetter, episodePolicy);
                ComposeUpdater.set(composer, localsSetter, episodeLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), episodeKeyHash)) {
                    NodeHelpers.applyKeyHash(episodeKeyHash, composer, episodeKeyHash, keyHashSetter);
                }
                ComposeUpdater.set(composer, modifierSetter, episodeMaterialized);
                // The icon and the title below load the same colour resource, so both share one
                // colour.
                IconView.show(ResourceLoaders.painter(2131231040, composer, 6), null, androidx.compose.foundation.layout.c.c(modifierBase, 16.0F),
                        ResourceLoaders.color(2131100048, composer), composer, 432, 0);
                String title = note.getEpisode().getTitle();
                // A null episode title is shown as an empty string.
                String episodeTitle = title == null ? "" : title;
                Modifier titleModifier = androidx.compose.foundation.layout.a.n(modifierBase, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The title style is read from the typography composition local on each pass, so a
                // theme change restyles the title.
                TextStyle titleStyle = ((TypeStyles) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                Texts.text(episodeTitle, titleModifier, ResourceLoaders.color(2131100048, composer), 0L, null, 0L, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 24960, 110584);
                // Closes the episode row opened inside this branch. Without it, the following
                // nodes would become the row's children.
                composer.endNode();
            }
            // Runs whether or not the episode row was drawn, matching the group start above.
            composer.endReplaceGroup();
            // The box holds both the header row and the menu button, each placed with its own
            // alignment inside the same space.
            BoxMeasurePolicy boxPolicy = ScopeHelper.boxPolicy(Alignments.TOP_START, false);
            int boxKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // The box uses fillWidth itself, with no further modifiers.
            Modifier boxMaterialized = ModifierTools.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, boxPolicy);
            ComposeUpdater.set(composer, localsSetter, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter);
            }
            ComposeUpdater.set(composer, modifierSetter, boxMaterialized);
            // The header row leaves 40dp free at the end, where the 24dp menu button is aligned
            // inside the same box.
            Modifier headerModifier = androidx.compose.foundation.layout.a.n(fillWidth, 0.0F, 0.0F, 40.0F, 0.0F, 11);
            // The header row holds the avatar on the left, then the weighted info column.
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierTools.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, headerPolicy);
            ComposeUpdater.set(composer, localsSetter, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                NodeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, keyHashSetter);
            }
            ComposeUpdater.set(composer, modifierSetter, headerMaterialized);
            // A missing author leaves both the avatar and the name null.
            Author author = note.getAuthor();
            String authorName = null;
            String avatar;
            if (author != null) {
                avatar = author.getAvatar();
            } else {
                avatar = null;
            }
            // Falls back to the default avatar drawable when no avatar URL is set
            Object avatarModel;
            // A blank avatar string also counts as missing, so whitespace-only URLs use the
            // drawable as well.
            if (avatar != null && !StringUtils.isBlank(avatar)) {
                // The author is read again here. This branch is reached only after a non-blank
                // avatar string was found.
                Author avatarAuthor = note.getAuthor();
                avatarModel = avatarAuthor != null ? avatarAuthor.getAvatar() : null;
            } else {
                // The model is a drawable resource id rather than a URL in this branch.
                avatarModel = 2131231022;
            }
            // The fallback and placeholder painters load the same resource id that is used as the
            // model when the avatar is missing.
            PainterResource fallbackPainter = ResourceLoaders.painter(2131231022, composer, 6);
            PainterResource placeholderPainter = ResourceLoaders.painter(2131231022, composer, 6);
            // authorName stays null without an author, and is passed to RemoteImage as is.
            Author nameAuthor = note.getAuthor();
            if (nameAuthor != null) {
                authorName = nameAuthor.getName();
            }
            // The avatar is clipped to avatarShape before the click handler is attached below.
            Modifier avatarModifier = ClipHelper.clip(androidx.compose.foundation.layout.c.c(modifierBase, 36.0F), ShapeTokens.avatarShape);
            composer.startReplaceGroup(-1716862595);
            // Same pattern as the episode handler. A change to actions or note rebuilds handler 3.
            boolean avatarInvalid = composer.changed(actions) | composer.changed(note);
            Object avatarClick = composer.rememberedValue();
            if (avatarInvalid || avatarClick == empty) {
                avatarClick = new ActionButton(actions, note, 3);
                composer.updateRememberedValue(avatarClick);
            }
            Function0 onAvatarClick = (Function0) avatarClick;
            composer.endReplaceGroup();
            // The click modifier wraps the clipped avatar modifier, so the clickable area follows
            // the clipped shape.
            RemoteImage.show(avatarModel, authorName, androidx.compose.foundation.a.d(avatarModifier, false, onAvatarClick, 7), placeholderPainter, fallbackPainter, composer, 15328);
            // A weight of 1 with fill set to true makes the info column take the width the avatar
            // leaves in the row.
            Modifier infoModifier = androidx.compose.foundation.layout.a.n(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F,
                    0.0F, 14);
            // Same arrangement and alignment as the outer column, so the name line and the meta
            // row stack from the start edge.
            ColumnMeasurePolicy infoPolicy = MeasurePolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0);
            int infoKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ModifierTools.materialize(composer, infoModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, infoPolicy);
            ComposeUpdater.set(composer, localsSetter, infoLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
                NodeHelpers.applyKeyHash(infoKeyHash, composer, infoKeyHash, keyHashSetter);
            }
            ComposeUpdater.set(composer, modifierSetter, infoMaterialized);
            // The author header content is built with a fresh NoteAuthorHeader on every pass. It
            // is not remembered, and the wrap layout spaces its items by 4.
            WrapLayout.wrap(fillWidth, new SpacedArrangement(4.0F, true, SetterKey.spacingAlign), null, null, 0, 0, ComposeUtils.lambda(-180653358, new NoteAuthorHeader(note, actions), composer), composer, 1572918, 60);
            // The meta row holds the created-at label, a separator and the privacy icon, in that
            // order.
            MeasurePolicy metaPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
            int metaKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap metaLocals = composer.getCurrentCompositionLocalMap();
            Modifier metaMaterialized = ModifierTools.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, metaPolicy);
            ComposeUpdater.set(composer, localsSetter, metaLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), metaKeyHash)) {
                NodeHelpers.applyKeyHash(metaKeyHash, composer, metaKeyHash, keyHashSetter);
            }
            ComposeUpdater.set(composer, modifierSetter, metaMaterialized);
            // The consumed value is cast to Context. It is used only to load the formatted
            // created-at strings below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            String createdAt = note.getCreatedAt();
            // Relative label for recent notes, plain date for older ones
            String createdText;
            if (createdAt != null && createdAt.length() != 0) {
                // Instant.parse accepts only an ISO-8601 instant such as one ending in Z. Other
                // forms throw and are caught below.
                try {
                    Instant created = Instant.parse(createdAt);
                    // now and today are read from the clock separately. Only the same-day branch
                    // uses now.
                    Instant now = Instant.now();
                    ZoneId zone = ZoneId.systemDefault();
                    LocalDate createdDate = created.atZone(zone).toLocalDate();
                    LocalDate today = LocalDate.now(zone);
                    // Days are counted between calendar dates in the system zone, not in 24-hour
                    // spans. A note from 23:50 yesterday therefore counts as 1 day.
                    long days = ChronoUnit.DAYS.between(createdDate, today);
                    // More than 7 days gives a date such as 2023/04/05. Exactly 7 days still uses
                    // the relative day label.
                    if (days > 7L) {
                        createdText = createdDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                    } else if (days > 0L) {
                        // days is between 1 and 7 here, so the int cast cannot overflow.
                        createdText = context.getString(2131886366, Integer.valueOf((int) days));
                    } else {
                        // On the same calendar day the label uses elapsed seconds: 7200 gives 2
                        // hours, 150 gives 2 minutes, and under 60 gives the fixed text. A
                        // negative result from a future timestamp also falls through to the fixed
                        // text.
                        long seconds = Duration.between(created, now).getSeconds();
                        if (seconds >= 3600L) {
                            // Integer division truncates, so 5400 seconds gives 1 hour. Within one
                            // calendar day the result stays below 24.
                            createdText = context.getString(2131886367, Integer.valueOf((int) (seconds / 3600L)));
                        } else if (seconds >= 60L) {
                            // 3599 seconds gives 59 minutes, since the division truncates.
                            createdText = context.getString(2131886368, Integer.valueOf((int) (seconds / 60L)));
                        } else {
                            createdText = context.getString(2131886369);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the block, including a parse failure or a failed string
                    // lookup, leaves the label empty instead of breaking the composition.
                    createdText = "";
                }
            } else {
                // A null or empty createdAt skips parsing and shows an empty label.
                createdText = "";
            }
            // The typography local is kept here and reused by the separator, donation and private
            // sections.
            ProvidableCompositionLocal<TypeStyles> typographyLocal = TypographyLocals.LOCAL;
            TextStyle dateStyle = ((TypeStyles) composer.consume(typographyLocal)).caption;
            // The date label has no modifier, and it shares its colour resource with the separator
            // and the privacy icon.
            Texts.text(createdText, null, ResourceLoaders.color(2131100046, composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 131066);
            Modifier separatorModifier = androidx.compose.foundation.layout.a.m(modifierBase, 4.0F, 0.0F, 2);
            TextStyle separatorStyle = ((TypeStyles) composer.consume(typographyLocal)).caption;
            // The separator text has a space on each side of the bullet, and it uses the SEPARATOR
            // text attributes.
            Texts.text(" \u2022 ", separatorModifier, ResourceLoaders.color(2131100046, composer), 0L, TextAttributes.SEPARATOR, 0L, 0L, 0, false, 0, 0, null, separatorStyle, composer, 1572918, 0,
                    131000);
            // The raw privacy string is compared with each enum's post value, not with the enum
            // itself.
            String privacy = note.getPrivacy();
            Privacy personal = Privacy.PERSONAL;
            int privacyIcon;
            // Only the personal post value gets the first icon; every other privacy value,
            // including null, gets the second icon.
            if (Intrinsics.areEqual(privacy, personal.getPostValue())) {
                privacyIcon = 2131231314;
            } else {
                Intrinsics.areEqual(privacy, Privacy.PUBLIC.getPostValue());
                privacyIcon = 2131231315;
            }
            // The icon id picked above is loaded with the same colour resource as the date label.
            IconView.show(ResourceLoaders.painter(privacyIcon, composer, 0), null, androidx.compose.foundation.layout.c.c(modifierBase, 16.0F), ResourceLoaders.color(2131100046, composer), composer,
                    432, 0);
            // These close the meta row, the info column and the header row, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Handler 4 opens the menu action. The same remember rules apply as for the other
            // handlers.
            composer.startReplaceGroup(-1942320898);
            boolean menuInvalid = composer.changed(actions) | composer.changed(note);
            Object menuClick = composer.rememberedValue();
            if (menuInvalid || menuClick == empty) {
                menuClick = new ActionButton(actions, note, 4);
                composer.updateRememberedValue(menuClick);
            }
            Function0 onMenuClick = (Function0) menuClick;
            composer.endReplaceGroup();
            // The menu button's modifier starts from modifierBase, not fillWidth, and the
            // alignment below positions it inside the box.
            Modifier menuModifier = androidx.compose.foundation.layout.c.c(modifierBase, 24.0F);
            BoxAlignment menuAlignment = AlignmentDefaults.menuCorner;
            // The menu button is aligned to a corner of the surrounding box, overlapping the space
            // the header row leaves free.
            ComposeUtils.iconButton(onMenuClick, androidx.compose.foundation.layout.b.a.a(menuModifier, menuAlignment), false, null, null, NoteMenuContent.ICON, composer, 1572864, 60);
            // This closes the box holding the header and menu.
            composer.endNode();
            // This group is opened and closed whether or not a donation exists, so later slots
            // keep their positions.
            composer.startReplaceGroup(-680454207);
            // The donation row is drawn only when a donate object exists. Each null amount below
            // is treated as 0 for both colour and text.
            if (note.getDonate() != null) {
                // Reads the same field as fillWidth directly rather than through the local.
                Modifier donateModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.a, 0.0F, 16.0F,
                        0.0F, 0.0F, 13);
                MeasurePolicy donatePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                int donateKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap donateLocals = composer.getCurrentCompositionLocalMap();
                Modifier donateMaterialized = ModifierTools.materialize(composer, donateModifier);
                // The same factory as nodeFactory, read again from NodeSetters.
                Function0<ComposeUiNode> donateFactory = NodeSetters.nodeFactory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(donateFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, donatePolicy);
                ComposeUpdater.set(composer, NodeSetters.setLocals, donateLocals);
                Function2 donateKeySetter = NodeSetters.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), donateKeyHash)) {
                    NodeHelpers.applyKeyHash(donateKeyHash, composer, donateKeyHash, donateKeySetter);
                }
                ComposeUpdater.set(composer, NodeSetters.setModifier, donateMaterialized);
                PainterResource donateIcon = ResourceLoaders.painter(2131231066, composer, 6);
                Modifier donateIconModifier = androidx.compose.foundation.layout.c.c(modifierBase, 18.0F);
                // intValue truncates a fractional amount, so 12.9 picks the colour for 12.
                Number amount = note.getDonate().getAmount();
                IconView.show(donateIcon, null, donateIconModifier, ComposeNoteWidgets.countColor((amount == null ? zero : amount).intValue(), composer), composer, 432, 0);
                String currency = note.getDonate().getCurrency();
                // A null currency shows as an empty string, and the amount still follows it.
                String currencyText = currency == null ? "" : currency;
                Modifier currencyModifier = androidx.compose.foundation.layout.a.n(modifierBase, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The currency and the amount both use titleMedium and the same count colour, so
                // they read as one value.
                TextStyle currencyStyle = ((TypeStyles) composer.consume(typographyLocal)).titleMedium;
                Number currencyAmount = note.getDonate().getAmount();
                Texts.text(currencyText, currencyModifier, ComposeNoteWidgets.countColor((currencyAmount == null ? zero : currencyAmount).intValue(), composer), 0L, null, 0L, 0L, 0, false, 0,
                        0, null, currencyStyle, composer, 48, 0, 131064);
                // DecimalFormat with no fraction digits rounds half-even, so 12.5 prints "12" and
                // 13.5 prints "14", even though the colour uses the truncated int.
                Number formattedAmount = note.getDonate().getAmount();
                // Groups thousands using the default locale, for example 1234567 becomes
                // "1,234,567" with comma grouping.
                String amountText = new DecimalFormat("#,###").format(formattedAmount != null ? formattedAmount : zero);
                // The amount sits right after the currency text in the same row.
                Modifier amountModifier = androidx.compose.foundation.layout.a.n(modifierBase, 2.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyle amountStyle = ((TypeStyles) composer.consume(typographyLocal)).titleMedium;
                Number amountValue = note.getDonate().getAmount();
                Texts.text(amountText, amountModifier, ComposeNoteWidgets.countColor((amountValue != null ? amountValue : zero).intValue(), composer), 0L, null, 0L, 0L, 0, false, 0,
                        0, null, amountStyle, composer, 48, 0, 131064);
                // Closes the donation row before its replace group ends.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680411498);
            // Content is shown only when non-null; an empty string still renders the expandable
            // text.
            if (note.getContent() != null) {
                String content = note.getContent();
                Modifier contentModifier = androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                // The inner group isolates the remembered content callback from the outer content
                // group.
                composer.startReplaceGroup(-680404214);
                boolean contentInvalid = composer.changed(actions) | composer.changed(note);
                Object contentCallback = composer.rememberedValue();
                if (contentInvalid || contentCallback == empty) {
                    // This callback is a SwitchedLambda with selector 3 and a different argument
                    // order from ActionButton. It is cast to ResultCallback below.
                    contentCallback = new SwitchedLambda(actions, 3, note);
                    composer.updateRememberedValue(contentCallback);
                }
                ResultCallback onContentAction = (ResultCallback) contentCallback;
                composer.endReplaceGroup();
                // The remembered callback is passed straight to ExpandableText, so it keeps its
                // identity between passes while note and actions are unchanged.
                ComposeNoteWidgets.ExpandableText(content, contentModifier, onContentAction, composer, 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680397106);
            // The raw cast lets isEmpty run on the image list without knowing its element type.
            Collection<Note.Image> images = (Collection) note.getImages();
            // Both a null and an empty image list skip the gallery.
            if (images != null && !images.isEmpty()) {
                // The images are converted with ListUtils.toList before being handed to the
                // gallery.
                ComposeNoteWidgets.ImageGallery(ListUtils.toList((Iterable) note.getImages()),
                        androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680388457);
            // The link preview appears only for a non-null link that URLUtil accepts as a valid
            // URL.
            if (note.getAttachmentLink() != null && URLUtil.isValidUrl(note.getAttachmentLink())) {
                // Title, cover and description are passed through unchecked and may be null. Only
                // the link is validated.
                String attachmentTitle = note.getAttachmentTitle();
                String attachmentLink = note.getAttachmentLink();
                String attachmentCover = note.getAttachmentCover();
                String attachmentDescription = note.getAttachmentDescription();
                Modifier attachmentModifier = androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                composer.startReplaceGroup(-680374663);
                boolean attachmentInvalid = composer.changed(actions) | composer.changed(note);
                Object attachmentClick = composer.rememberedValue();
                if (attachmentInvalid || attachmentClick == empty) {
                    // Handler 5 belongs to the link preview and is rebuilt under the same rules as
                    // the others.
                    attachmentClick = new ActionButton(actions, note, 5);
                    composer.updateRememberedValue(attachmentClick);
                }
                Function0 onAttachmentClick = (Function0) attachmentClick;
                composer.endReplaceGroup();
                ComposeNoteWidgets.LinkPreviewCard(attachmentTitle, attachmentLink, attachmentCover, attachmentDescription,
                        androidx.compose.foundation.a.d(attachmentModifier, false, onAttachmentClick, 7), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680365298);
            // The private label needs both a donation and personal privacy; a personal note
            // without a donation shows no label.
            if (note.getDonate() != null && Intrinsics.areEqual(note.getPrivacy(), personal.getPostValue())) {
                // The private row uses the same row arrangement as the donation row above it.
                Modifier privateModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.a, 0.0F, 16.0F,
                        0.0F, 0.0F, 13);
                MeasurePolicy privatePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                int privateKeyHash = CompositionKeys.currentHash(composer);
                CompositionLocalMap privateLocals = composer.getCurrentCompositionLocalMap();
                Modifier privateMaterialized = ModifierTools.materialize(composer, privateModifier);
                Function0<ComposeUiNode> privateFactory = NodeSetters.nodeFactory;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(privateFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, privatePolicy);
                ComposeUpdater.set(composer, NodeSetters.setLocals, privateLocals);
                Function2 privateKeySetter = NodeSetters.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), privateKeyHash)) {
                    NodeHelpers.applyKeyHash(privateKeyHash, composer, privateKeyHash, privateKeySetter);
                }
                ComposeUpdater.set(composer, NodeSetters.setModifier, privateMaterialized);
                PainterResource privateIcon = ResourceLoaders.painter(2131231367, composer, 6);
                long privateColor = ResourceLoaders.color(2131100046, composer);
                IconView.show(privateIcon, null, androidx.compose.foundation.layout.c.c(modifierBase, 18.0F), privateColor, composer, 432, 0);
                // The label text comes from a string resource and uses the same colour resource as
                // its icon.
                String privateLabel = GeneralUtils.getStringResource(2131886343, composer);
                Modifier privateLabelModifier = androidx.compose.foundation.layout.a.n(modifierBase, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                TextStyle privateStyle = ((TypeStyles) composer.consume(typographyLocal)).caption;
                Texts.text(privateLabel, privateLabelModifier, ResourceLoaders.color(2131100046, composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, privateStyle, composer, 48, 0, 131064);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680332069);
            // The video thumbnail is shown only when the button type equals the SHOW value; the
            // start timecode and thumbnail may still be null.
            if (note.getTimeCodeButtonType() != null
                    && Intrinsics.areEqual(note.getTimeCodeButtonType(), TimeCodeButtonType.SHOW.getValue())) {
                // Passed as is, so VideoThumbnail receives null when the note has no start
                // timecode.
                Integer startTimecode = note.getStartTimecode();
                TimeCodeThumbnail timeCodeThumb = note.getTimeCodeThumb();
                Modifier thumbnailModifier = androidx.compose.foundation.layout.a.n(modifierBase, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                composer.startReplaceGroup(-680320817);
                boolean thumbnailInvalid = composer.changed(actions) | composer.changed(note);
                Object thumbnailClick = composer.rememberedValue();
                if (thumbnailInvalid || thumbnailClick == empty) {
                    // Handler 6 belongs to the thumbnail.
                    thumbnailClick = new ActionButton(actions, note, 6);
                    composer.updateRememberedValue(thumbnailClick);
                }
                Function0 onThumbnailClick = (Function0) thumbnailClick;
                composer.endReplaceGroup();
                ComposeNoteWidgets.VideoThumbnail(startTimecode, timeCodeThumb, thumbnailModifier, onThumbnailClick, composer, 384);
            }
            composer.endReplaceGroup();
            // The divider is drawn on every card, after all the optional sections.
            Modifier dividerModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0F, 12.0F, 1);
            ClipHelper.divider(1.0F, 54, ResourceLoaders.color(2131100017, composer), composer, dividerModifier);
            // Likes and totalReplies go to the footer without null checks.
            Likes likes = note.getLikes();
            Integer totalReplies = note.getTotalReplies();
            composer.startReplaceGroup(-680304106);
            NoteCallbacks callbacks = this.callbacks;
            // Unlike the other footer actions, this one also depends on callbacks, so a change to
            // callbacks alone rebuilds it.
            boolean firstInvalid = composer.changed(callbacks) | composer.changed(actions) | composer.changed(note);
            Object firstRemembered = composer.rememberedValue();
            if (firstInvalid || firstRemembered == empty) {
                // Selector 2 picks this footer action inside NoteCallbackLambda. It is the only
                // handler that captures callbacks.
                firstRemembered = new NoteCallbackLambda(callbacks, actions, note, 2);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstFooterAction = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680298101);
            // The second, third and fourth footer actions use the standard key of actions and
            // note.
            boolean secondInvalid = composer.changed(actions) | composer.changed(note);
            Object secondRemembered = composer.rememberedValue();
            if (secondInvalid || secondRemembered == empty) {
                // Handler 7 is the second footer action.
                secondRemembered = new ActionButton(actions, note, 7);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondFooterAction = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680294454);
            boolean thirdInvalid = composer.changed(actions) | composer.changed(note);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdInvalid || thirdRemembered == empty) {
                // Handler 8 is the third footer action.
                thirdRemembered = new ActionButton(actions, note, 8);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdFooterAction = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680290478);
            boolean fourthInvalid = composer.changed(actions) | composer.changed(note);
            Object fourthRemembered = composer.rememberedValue();
            if (fourthInvalid || fourthRemembered == empty) {
                // Handler 9 is the fourth footer action.
                fourthRemembered = new ActionButton(actions, note, 9);
                composer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthFooterAction = (Function0) fourthRemembered;
            composer.endReplaceGroup();
            // The four footer actions are passed in fixed order; swapping them changes which
            // action each footer control triggers.
            ComposeNoteWidgets.LikesFooter(likes, totalReplies, null, firstFooterAction, secondFooterAction, thirdFooterAction, fourthFooterAction, composer, Likes.$stable);
            // This closes the outer column opened at the start of the card.
            composer.endNode();
        }
        // Both the skip path and the render path return the same Unit instance.
        return UnitObject.INSTANCE;
    }
}
