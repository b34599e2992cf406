/*
 * Drives an episode detail screen. It asks its view model to load an episode by id, renders the
 * state with Compose, and turns taps into view-model coroutine tasks or activity launches. The
 * composable methods share one shape: open a restart group, merge the caller's change flags with
 * the composer's own checks, skip when every input reports unchanged, otherwise emit layout nodes,
 * then register a restart lambda holding the same arguments. Download progress arrives through a
 * receiver registered from onResume to onPause. onStart and onCastStateChanged keep a shared cast
 * flag in the view model current.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package ist.giloo.android.ui.main.film_detail.v2

import androidx.activity.result.contract.ActivityResultContracts
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.foundation.a
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import ist.giloo.android.R
import ist.giloo.android.base.v2.BaseActivity
import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Status
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.choiceimage.ChoiceImageActivity
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.setting.qrscanner.WebViewActivity
import java.io.Serializable
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.ActionBarRestart
import unnamed.ActivityResultHandler
import unnamed.ActivityValueLambda
import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ArrayHelpers
import unnamed.AuthorActionListener
import unnamed.AuthorTask
import unnamed.BackAction
import unnamed.BackPressHelper
import unnamed.BodyContent
import unnamed.Borders
import unnamed.BoxLayout
import unnamed.ButtonStyles
import unnamed.CardStyles
import unnamed.CastStateObserver
import unnamed.ClickLambda
import unnamed.ClipModifiers
import unnamed.CollectTask
import unnamed.CollectionUtils
import unnamed.ColorFactory
import unnamed.ColorSchemeLocals
import unnamed.ColorValue
import unnamed.ColumnLayout
import unnamed.CommentActionTask
import unnamed.ComposableBlock
import unnamed.ComposableContent
import unnamed.ComposableSupport
import unnamed.ComposeFunction
import unnamed.ComposeUpdater
import unnamed.CompositionKeys
import unnamed.CompositionMarkers
import unnamed.ContentLambda
import unnamed.ContentRestart
import unnamed.ContentScales
import unnamed.CoreUtils
import unnamed.CoroutineLauncher
import unnamed.DeleteNoteTask
import unnamed.DownloadActionListener
import unnamed.DownloadButtonRestart
import unnamed.DownloadHandler
import unnamed.OfflineItem
import unnamed.Effects
import unnamed.EmptyModifier
import unnamed.EpisodeCardRestart
import unnamed.EpisodeClickListener
import unnamed.EpisodeTask
import unnamed.FilmDetailBinding
import unnamed.FilmDetailComposables
import unnamed.FilmDetailState
import unnamed.FilmDetailViewModel
import unnamed.FollowTask
import unnamed.FontWeights
import unnamed.Gradients
import unnamed.HorizontalAlignElement
import unnamed.HeaderRestart
import unnamed.IconViews
import unnamed.Images
import unnamed.InsetValues
import unnamed.IntStateHolder
import unnamed.KeyedRestart
import unnamed.LayoutWeightElement
import kotlin.LazyThreadSafetyMode
import unnamed.LifecycleScopes
import unnamed.LinkClickListener
import unnamed.ListItemClick
import unnamed.ListSectionRestart
import unnamed.LoadNoteTask
import unnamed.LocalBroadcasts
import unnamed.MediaSectionRestart
import unnamed.ModifierTools
import unnamed.NodeHelpers
import unnamed.NodeSetters
import unnamed.NoOpLambda
import unnamed.NoteActionListener
import unnamed.NoteSheet
import unnamed.NoteSheetTask
import unnamed.OverlayContent
import unnamed.OverlayRestart
import unnamed.PageCount
import unnamed.PagerContent
import unnamed.PagerHolder
import unnamed.PagerLayouts
import unnamed.Pagers
import androidx.compose.ui.graphics.painter.Painter as PainterRes
import unnamed.PeopleCardContent
import unnamed.PeopleCardRestart
import unnamed.PlayButtonContent
import unnamed.PlayClick
import unnamed.ProgressIndicators
import unnamed.ProgressProvider
import unnamed.RefreshAction
import unnamed.RemoteImage
import unnamed.ReportListener
import unnamed.ReportReason
import unnamed.ReportSheet
import unnamed.ResourceLoaders
import unnamed.RestartCallback
import unnamed.RestartLambda
import unnamed.RoundedShapes
import unnamed.RowLayout
import unnamed.RowScopes
import unnamed.ScaffoldConfig
import unnamed.ScaffoldLayouts
import unnamed.ScreenContent2
import unnamed.ScreenRestart
import unnamed.SectionContent
import unnamed.SectionHeaderRestart
import unnamed.Shapes
import unnamed.SheetStates
import unnamed.SimpleLambda
import unnamed.SizeRecorder
import androidx.compose.material3.SnackbarHostState as SnackbarStateHolder
import unnamed.SnackbarTask
import unnamed.SpacedArrangement
import unnamed.Spacers
import unnamed.StatButtonRestart
import unnamed.StateBox
import unnamed.StateTask
import unnamed.States
import unnamed.StatsRowRestart
import unnamed.StringHelpers
import unnamed.StringResources
import unnamed.Surfaces
import unnamed.TabBars
import unnamed.TabIndicatorContent
import unnamed.TabsContent
import unnamed.TagChipContent
import unnamed.TaskScope
import unnamed.TextRestart
import unnamed.Texts
import unnamed.TopBarContent
import unnamed.TypographyLocals
import androidx.compose.runtime.Composer as UiComposer
import unnamed.UiElements
import unnamed.UiKit
import unnamed.UiLocals
import androidx.compose.ui.Modifier as UiModifier
import unnamed.VideoClick
import unnamed.VideoSelect
import unnamed.ViewFactory
import unnamed.ViewModelLazyInit
import unnamed.ViewModelScopes
import unnamed.ViewModelTask

// The compiled forms of the page's click handlers and effects. (unnamed.Callback is another interface.)
private typealias Callback = () -> Any?
private typealias ArgCallback = (Any?) -> Any?
private typealias BiCallback = Function2<Any?, Any?, Any?>

/**
 * Implements seven listener interfaces so other components can call back into the screen. Its
 * members fall into three groups: composable methods that take a composer and a change-flag word,
 * callback overrides that mostly hand work to the view model or start activities, and lifecycle
 * overrides that set up content, collectors, the download receiver and the cast flag.
 */
class FilmDetailActivity : BaseActivity<FilmDetailViewModel>(), NoteActionListener, ReportListener,
    EpisodeClickListener, AuthorActionListener, DownloadActionListener, CastStateObserver, LinkClickListener {

    // Helpers exposed as static methods through JvmStatic, each given the activity explicitly.
    // Both require a non-null response whose list is present and Serializable; the !! and the cast
    // stop with an exception otherwise.
    companion object {
        @JvmStatic
        fun openVideoChooser(activity: FilmDetailActivity, response: EpisodePageResponse?) {
            val intent = Intent(activity, ChoiceVideoActivity::class.java)
            val videos = response?.videos
            // The list travels under the key filmVideos, so whatever reads it has to use the same
            // string and cast it back to the same type.
            intent.putExtra("filmVideos", videos!! as Serializable)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openImageChooser(activity: FilmDetailActivity, response: EpisodePageResponse?) {
            val intent = Intent(activity, ChoiceImageActivity::class.java)
            val images = response?.images
            // Same contract as the video chooser, but the image list goes under the key
            // filmImages.
            intent.putExtra("filmImages", images!! as Serializable)
            activity.startActivity(intent)
        }
    }

    // Assigned in onCreate before setContentView; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var binding: FilmDetailBinding
    // Built on the first getViewModel call and reused afterwards. NONE means the lazy takes no
    // lock, so that first read must not race with another thread.
    val viewModelLazy = CoreUtils.lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInit(4, this))
    // These lazies share one initializer class and differ only in the integer passed to it; each
    // value is built on first read and then reused. The id is read through getEpisodeId, which
    // casts it to Number.
    val episodeIdLazy = lazy(ActivityValueLambda(this, 0))
    val shareSheetLazy = lazy(ActivityValueLambda(this, 9))
    val reportSheetLazy = lazy(ActivityValueLambda(this, 10))
    val tagSheetLazy = lazy(ActivityValueLambda(this, 11))
    val commentSheetLazy = lazy(ActivityValueLambda(this, 1))
    val authorSheetLazy = lazy(ActivityValueLambda(this, 2))
    val seasonSheetLazy = lazy(ActivityValueLambda(this, 3))
    val requestSheetLazy = lazy(ActivityValueLambda(this, 4))
    // Read through getNoteSheet, which casts it to NoteSheet; the note, follow and user handlers
    // show and dismiss this same sheet object.
    val noteSheetLazy = lazy(ActivityValueLambda(this, 5))
    val loginDialogLazy = lazy(ActivityValueLambda(this, 6))
    val castSheetLazy = lazy(ActivityValueLambda(this, 7))
    // A single receiver instance, so the object registered in onResume is exactly the one
    // unregistered in onPause.
    val downloadReceiverLazy = lazy(ActivityValueLambda(this, 8))
    // registerForActivityResult must run before the activity reaches STARTED, and property
    // initializers run during construction, which meets that. The integer handed to
    // ActivityResultHandler is the only difference among the four launchers.
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    val noteEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    // A null id is ignored. The delete, unlike and like handlers differ only in the integer given
    // to CommentActionTask: 5 here, 6 in onUnlikeComment and 7 in onLikeComment. The task runs on
    // the view model's scope rather than the activity's.
    override fun onDeleteComment(integer: Int?) {
        if (integer != null) {
            val commentId: Int = integer
            val model = getViewModel()
            CoroutineLauncher.launch(ViewModelScopes.scope(model), null, CommentActionTask(commentId, 5, null, model), 3)
        }
    }

    // Draws a surface tinted black at 20 percent alpha; its remembered content lambda captures the
    // visibility flag, both callbacks, the modifier and the activity, so a change to any of them
    // reaches the content through the change check below.
    fun OverlayLayer(visible: Boolean, onDismiss: Callback, onConfirm: Callback, modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1626309378)
        // Each input gets a three-bit slot, starting at bit 1 and moving up three bits per input:
        // 4 in a slot means changed, 2 means unchanged. The mask 0x2493 keeps bit 0 and the low
        // bit of five slots, and the result equals 9362 = 2+16+128+1024+8192 only when all five
        // inputs report unchanged and bit 0 is clear; together with composer.skipping, that lets
        // the body be skipped.
        if (((changed or (if (composer.changed(visible)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16) or
                    (if (composer.changedInstance(onConfirm)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024) or
                    (if (composer.changedInstance(this)) 16384 else 8192)) and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val dimColor = ColorValue.withAlpha(0.2f, ColorValue.BLACK)
            Surfaces.surface(c.a, null, dimColor, 0L, 0.0f, null,
                ComposableSupport.rememberLambda(62730051, OverlayContent(modifier, onDismiss, visible, this, onConfirm), composer),
                composer, 12583302, 122)
        }
        // endRestartGroup closes the group opened at the top on both paths. It returns a scope
        // only when the runtime may need to run this function again, and the stored lambda repeats
        // the call with the original arguments and flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(OverlayRestart(this, visible, onDismiss, onConfirm, modifier, changed))
        }
    }

    // Draws one dot per pager page in a row spaced by 8, red for the current page and light gray
    // for the rest. With three pages and page 1 current, the dots read gray, red, gray.
    fun PageIndicator(pagerState: PagerHolder, modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(362180131)
        val stateFlags: Int
        // When the caller left slot 0 empty (changed and 6 is 0), the composer compares pagerState
        // itself; otherwise the caller's verdict is taken as given. The modifier slot at bits 4 to
        // 6 follows the same rule in the test below.
        if ((changed and 6) == 0) {
            stateFlags = (if (composer.changed(pagerState)) 4 else 2) or changed
        } else {
            stateFlags = changed
        }
        // The mask 0x13 keeps bit 0 and the low bits of the two slots; 18 = 2+16 means both inputs
        // are unchanged and bit 0 is clear.
        if (((if ((changed and 0x30) == 0) stateFlags or (if (composer.changed(modifier)) 32 else 16) else stateFlags) and 0x13) == 18 &&
            composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(8.0f, true, ComposeFunction.START_ALIGN), Alignments.TOP, composer, 6)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, modifier)
            val factory = NodeSetters.nodeFactory
            // Node emission: startReusableNode opens the node's group, a new node is created from
            // the factory only while inserting and the existing one is reused otherwise. Then
            // measure policy, composition locals, key hash and modifier are applied, and endNode
            // closes it. Every set call has to sit between the start and its matching endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insert or when the remembered value differs from the
            // current one, so an unchanged hash is not reapplied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, rowModifier)
            // The dot loop sits in a replace group, so a different page count between compositions
            // replaces this part without misaligning the slots that follow it.
            composer.startReplaceGroup(1742262893)
            val pageCount = pagerState.pageCount()
            for (page in 0 until pageCount) {
                val dotColor = if (pagerState.currentPage() == page) ColorValue.RED else ColorValue.LIGHT_GRAY
                BoxLayout.emptyBox(a.b(ClipModifiers.clip(c.c(EmptyModifier.INSTANCE, 8.0f), RoundedShapes.CIRCLE), dotColor, Shapes.RECTANGLE),
                    composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda reruns PageIndicator with the same pager state, modifier and
            // flags. RestartLambda is also used by VideoCard and TabBar, each passing its own
            // arguments.
            scope.updateScope(RestartLambda(this, pagerState, modifier, changed, 2))
        }
    }

    // Same shape as onDeleteComment, with 7 as the integer given to CommentActionTask.
    override fun onLikeComment(integer: Int?) {
        if (integer != null) {
            val commentId: Int = integer
            val model = getViewModel()
            CoroutineLauncher.launch(ViewModelScopes.scope(model), null, CommentActionTask(commentId, 7, null, model), 3)
        }
    }

    // Renders one person inside a card with rounded corners of radius 8, coloured from the
    // scheme's surfaceVariant. The remembered content lambda receives the description flag, the
    // person and a remembered expand state.
    fun PeopleCard(people: EpisodePageResponse.People, showDescription: Boolean, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(575888927)
        val peopleFlags: Int
        if ((changed and 6) == 0) {
            // For slot 0, bit 8 of the incoming flags selects identity comparison
            // (changedInstance) instead of equality (changed). The same switch appears in
            // EpisodeCard, VideoCard, AwardItem and StatsRow.
            peopleFlags = (if (if ((changed and 8) == 0) composer.changed(people) else composer.changedInstance(people)) 4 else 2) or changed
        } else {
            peopleFlags = changed
        }
        if (((if ((changed and 0x30) == 0) peopleFlags or (if (composer.changed(showDescription)) 32 else 16) else peopleFlags) and 0x13) == 18 &&
            composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1464870112)
            // The first composition finds CompositionMarkers.EMPTY in the slot, so a new mutable
            // state starting at false is stored; later compositions get the same object back.
            var remembered = composer.rememberedValue()
            if (remembered === CompositionMarkers.EMPTY) {
                remembered = States.mutableOf(false)
                composer.updateRememberedValue(remembered)
            }
            // The expand state belongs to this call position: it survives recomposition but starts
            // again at false if the card leaves composition and comes back.
            val expanded = remembered as StateBox
            composer.endReplaceGroup()
            UiElements.card(c.a, RoundedShapes.rounded(8.0f),
                CardStyles.colors(composer.consume(ColorSchemeLocals.LOCAL).surfaceVariant, composer, 0), null, null,
                ComposableSupport.rememberLambda(1817395985, PeopleCardContent(showDescription, people, expanded), composer),
                composer, 196614, 24)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PeopleCardRestart(this, people, showDescription, changed))
        }
    }

    // Shows a title and an outlined see-all button at opposite ends of a row. Bit 4 of defaults
    // marks the modifier as omitted, and then EmptyModifier is used. AwardSection passes null with
    // defaults 4; the episode, image, video and people sections pass a modifier with defaults 0.
    fun SectionHeader(title: String, onSeeAll: Callback, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
        composer.startRestartGroup(359822878)
        // The title is always compared; the callback and the modifier are compared only when the
        // caller left their slots empty.
        var dirty = (if (composer.changed(title)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSeeAll)) 32 else 16)
        }
        val modifierDefaulted = defaults and 4
        var currentModifier: UiModifier?
        if (modifierDefaulted != 0) {
            // An omitted modifier gets the slot value 0x180 with both bits set, and its low bit
            // 128 passes the skip test below, so a default never blocks skipping.
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        // 0x93 keeps bit 0 and the low bits of the title, onSeeAll and modifier slots; 146 =
        // 2+16+128 means all three are unchanged.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = EmptyModifier.INSTANCE
            }
            // This is non-null when the default applied. A caller that passes null without setting
            // bit 4 of defaults stops at the !!.
            val headerModifier = currentModifier!!.then(c.a)
            val rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, headerModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, rowModifier)
            val titleStyle = composer.consume(TypographyLocals.LOCAL).sectionTitle
            Texts.text(title, null, ColorValue.BLACK, 0L, null, 0L, 0L, 0, false, 0, 0, null, titleStyle, composer,
                (dirty and 0xe) or 0x180, 0, 131066)
            UiKit.outlinedButton(onSeeAll, null, false, RoundedShapes.rounded(8.0f), null, Borders.stroke(1.0f, ColorValue.DARK_GRAY),
                InsetValues(16.0f, 12.0f, 16.0f, 12.0f), FilmDetailComposables.seeAllContent, composer,
                ((dirty shr 3) and 0xe) or 0x30d80000, 310)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // After a skip, the stored modifier is still the caller's value, possibly null. The
            // restart also passes defaults, so the omitted case resolves the same way when it runs
            // again.
            scope.updateScope(SectionHeaderRestart(this, title, onSeeAll, currentModifier, changed, defaults))
        }
    }

    // Draws an episode tile whose column modifier carries a remembered click wrapper. It holds a
    // cover clipped to radius 8 with a cropped image, a shade from transparent to 70 percent black
    // holding the number at Alignments.BOTTOM_START, and the title below, empty when null. The
    // number is never compared here; its slot comes only from the caller.
    fun EpisodeCard(episode: EpisodePageResponse.Season.Episode, number: Int, onClick: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-949130041)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changed(episode) else composer.changedInstance(episode)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The click slot at bits 7 to 9 is compared only when the caller left it empty.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the episode, number and onClick slots. 146 = 2+16+128, so the 0x30
        // that EpisodeSection passes for the number counts as unchanged, because its low bit 16 is
        // set.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = c.a
            composer.startReplaceGroup(-2042261272)
            // (dirty and 0x380) == 256 holds only when the onClick slot reports changed; then the
            // wrapper is rebuilt.
            val clickChanged = (dirty and 0x380) == 256
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered === CompositionMarkers.EMPTY) {
                // Wrapping onClick in a remembered ClickLambda keeps the same wrapper object
                // across recompositions for as long as onClick is unchanged.
                remembered = ClickLambda(6, onClick)
                composer.updateRememberedValue(remembered)
            }
            val click = remembered as Callback
            composer.endReplaceGroup()
            val cardModifier = a.d(fillWidth, false, click, 7)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, cardModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)
            // The cover box is clipped to a rounded rectangle of radius 8. The image and the shade
            // box are emitted as its children, before the nested endNode calls.
            val coverModifier = ClipModifiers.clip(androidx.compose.foundation.layout.a.c(fillWidth, 1.7777778f), RoundedShapes.rounded(8.0f))
            val topStart = Alignments.TOP_START
            val coverPolicy = BoxLayout.measurePolicy(topStart, false)
            val coverKeyHash = CompositionKeys.currentHash(composer)
            val coverLocals = composer.currentCompositionLocalMap
            val coverNodeModifier = ModifierTools.materialize(composer, coverModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, coverPolicy)
            ComposeUpdater.set(composer, setLocals, coverLocals)
            if (composer.inserting || composer.rememberedValue() != coverKeyHash) {
                NodeHelpers.applyKeyHash(coverKeyHash, composer, coverKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, coverNodeModifier)
            val coverUrl = episode.coverUrl
            val fillSize = c.c
            RemoteImage.show(coverUrl, null, fillSize, null, ContentScales.CROP, composer, 1573296, 952)
            val transparent = ColorValue.TRANSPARENT
            val topColor = ColorValue(transparent)
            val shadow = ColorValue.withAlpha(0.7f, ColorValue.BLACK)
            // The shade goes from transparent at the top to black at 70 percent alpha, and the
            // episode number is drawn inside it.
            val shadeModifier = a.a(fillSize, Gradients.vertical(UiKit.listOf(arrayOf(topColor, ColorValue(shadow))), 0.0f, 8))
            val shadePolicy = BoxLayout.measurePolicy(topStart, false)
            val shadeKeyHash = CompositionKeys.currentHash(composer)
            val shadeLocals = composer.currentCompositionLocalMap
            val shadeNodeModifier = ModifierTools.materialize(composer, shadeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, shadePolicy)
            ComposeUpdater.set(composer, setLocals, shadeLocals)
            if (composer.inserting || composer.rememberedValue() != shadeKeyHash) {
                NodeHelpers.applyKeyHash(shadeKeyHash, composer, shadeKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, shadeNodeModifier)
            // The number shown comes from the caller's position (1 or 2 in EpisodeSection), not
            // from the episode data.
            val numberText = number.toString()
            val typography = TypographyLocals.LOCAL
            val numberStyle = composer.consume(typography).episodeNumber
            val white = ColorValue.WHITE
            val bottomStart = Alignments.BOTTOM_START
            val boxScope = b.a
            val emptyModifier = EmptyModifier.INSTANCE
            Texts.text(numberText, androidx.compose.foundation.layout.a.k(boxScope.a(emptyModifier, bottomStart), 16.0f), white, 0L, null, 0L, 0L, 0,
                false, 0, 0, null, numberStyle, composer, 384, 0, 131064)
            // endNode closes the shade box and then the cover box, mirroring the order they were
            // started, so the title that follows lands in the outer column.
            composer.endNode()
            composer.endNode()
            val title = episode.title
            Texts.text(title ?: "", androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer.consume(typography).bodySmall, composer, 48, 24960, 110588)
            // Closes the outer column that carries the click wrapper.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EpisodeCardRestart(this, episode, number, onClick, changed))
        }
    }

    // Shows the section header and up to two episodes side by side, each cell weighted 1 in a row
    // spaced by 16. With five episodes, list[0] is shown as 1 and list[1] as 2; with one episode,
    // a weighted spacer takes the second half; with none, the row stays empty.
    fun EpisodeSection(list: List<EpisodePageResponse.Season.Episode>, onEpisodeClick: ArgCallback, onSeeAll: Callback, composer: UiComposer, changed: Int) {
        val topStart = Alignments.TOP_START
        composer.startRestartGroup(-1109719873)
        // All four slots are always computed here. 0x493 keeps bit 0 and their low bits, and 1170
        // = 2+16+128+1024 means none changed.
        val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInstance(onEpisodeClick)) 32 else 16) or
            (if (composer.changedInstance(onSeeAll)) 256 else 128) or (if (composer.changedInstance(this)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.INSTANCE
            val sectionModifier = androidx.compose.foundation.layout.a.l(emptyModifier, 16.0f, 24.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, sectionModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)
            val title = StringResources.get(R.string.episodes_header, composer)
            val headerModifier = androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 0.0f, 0.0f, 24.0f, 7)
            // thisFlags keeps the activity's own slot (bits 10 to 12) and is handed on unchanged
            // to the header and to both cards.
            val thisFlags = dirty and 0x1c00
            // ((dirty shr 3) and 0x70) moves onSeeAll's slot from bits 7 to 9 into the header's
            // onSeeAll slot at bits 4 to 6: an unchanged 128 becomes 16. 0x180 marks the header
            // modifier as fixed. The title slot stays 0, so the header compares the title itself.
            SectionHeader(title, onSeeAll, headerModifier, composer, ((dirty shr 3) and 0x70) or 0x180 or thisFlags, 0)
            val fillWidth = c.a
            val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(16.0f, true, ComposeFunction.START_ALIGN), Alignments.TOP, composer, 6)
            val rowKeyHash = CompositionKeys.currentHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            ComposeUpdater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, rowModifier)
            composer.startReplaceGroup(-1654338019)
            // getOrNull keeps an empty list from indexing out of range; list[0] below is read only
            // after this check passes.
            val firstEpisode = CollectionUtils.getOrNull(0, list)
            val empty = CompositionMarkers.EMPTY
            if (firstEpisode != null) {
                val cellModifier = RowScopes.weight(1.0f)
                val cellPolicy = BoxLayout.measurePolicy(topStart, false)
                val cellKeyHash = CompositionKeys.currentHash(composer)
                val cellLocals = composer.currentCompositionLocalMap
                val cellNodeModifier = ModifierTools.materialize(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, setPolicy, cellPolicy)
                ComposeUpdater.set(composer, setLocals, cellLocals)
                if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                    NodeHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, setKeyHash)
                }
                ComposeUpdater.set(composer, setModifier, cellNodeModifier)
                val episode = list[0]
                composer.startReplaceGroup(685207670)
                // The click wrapper is rebuilt when the onEpisodeClick slot reports changed (32)
                // or the list is a different instance, because ListItemClick captures both.
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(list)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    // ListItemClick gets 2 for the first episode and 3 for the second;
                    // ImageSection uses 0 and 1 with its own callback.
                    remembered = ListItemClick(2, onEpisodeClick, list)
                    composer.updateRememberedValue(remembered)
                }
                val click = remembered as Callback
                composer.endReplaceGroup()
                // 0x30 sets both bits of the number slot, so EpisodeCard treats the constant 1 as
                // unchanged.
                EpisodeCard(episode, 1, click, composer, 0 or 0x30 or thisFlags)
                composer.endNode()
            }
            // The second cell's three outcomes each open a group with their own key. Switching
            // between a card, a spacer and nothing therefore replaces slots instead of reusing
            // ones laid out for another shape.
            composer.endReplaceGroup()
            if (CollectionUtils.getOrNull(1, list) != null) {
                composer.startReplaceGroup(255552270)
                val cellModifier = RowScopes.weight(1.0f)
                val cellPolicy = BoxLayout.measurePolicy(topStart, false)
                val cellKeyHash = CompositionKeys.currentHash(composer)
                val cellLocals = composer.currentCompositionLocalMap
                val cellNodeModifier = ModifierTools.materialize(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, setPolicy, cellPolicy)
                ComposeUpdater.set(composer, setLocals, cellLocals)
                if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                    NodeHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, setKeyHash)
                }
                ComposeUpdater.set(composer, setModifier, cellNodeModifier)
                val episode = list[1]
                composer.startReplaceGroup(685220054)
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(list)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = ListItemClick(3, onEpisodeClick, list)
                    composer.updateRememberedValue(remembered)
                }
                val click = remembered as Callback
                composer.endReplaceGroup()
                EpisodeCard(episode, 2, click, composer, 0 or 0x30 or thisFlags)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (CollectionUtils.getOrNull(0, list) != null) {
                composer.startReplaceGroup(255916520)
                Spacers.spacer(composer, RowScopes.weight(1.0f))
                composer.endReplaceGroup()
            } else {
                // An empty list still opens and closes a group, so this branch keeps a defined
                // slot layout.
                composer.startReplaceGroup(255991478)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // MediaSectionRestart is shared by the episode, image, video and tag sections, each
            // passing its own final integer (2 here).
            scope.updateScope(MediaSectionRestart(this, list, onEpisodeClick, onSeeAll, changed, 2))
        }
    }

    // Opens the receiver's member profile by username. A null receiver or a null username does
    // nothing.
    override fun onReceiverClicked(receiver: Note.Receiver?) {
        if (receiver != null) {
            val username = receiver.username
            if (username != null) {
                val intent = Intent(this, OtherMemberActivity::class.java)
                intent.putExtra("userName", username)
                startActivity(intent)
            }
        }
    }

    // Shows the header and two image cells clipped to radius 8, each with its own remembered click
    // wrapper. Both cells are emitted whatever the list size; a missing entry gives RemoteImage a
    // null URL.
    fun ImageSection(list: List<EpisodePageResponse.Image>, onImageClick: ArgCallback, onSeeAll: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1220658881)
        val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInstance(onImageClick)) 32 else 16) or
            (if (composer.changedInstance(onSeeAll)) 256 else 128) or (if (composer.changedInstance(this)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = EmptyModifier.INSTANCE
            val sectionModifier = androidx.compose.foundation.layout.a.l(emptyModifier, 16.0f, 24.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, sectionModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)
            // Same header wiring as EpisodeSection: onSeeAll's slot moves from bits 7 to 9 into
            // bits 4 to 6, and the activity slot passes through at bits 10 to 12.
            SectionHeader(StringResources.get(R.string.section_images, composer), onSeeAll,
                androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), composer,
                ((dirty shr 3) and 0x70) or 0x180 or (dirty and 0x1c00), 0)
            val fillWidth = c.a
            val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(16.0f, true, ComposeFunction.START_ALIGN), Alignments.TOP, composer, 6)
            val rowKeyHash = CompositionKeys.currentHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            ComposeUpdater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, rowModifier)
            val firstCellModifier = ClipModifiers.clip(RowScopes.weight(1.0f), RoundedShapes.rounded(8.0f))
            composer.startReplaceGroup(-1395484030)
            // callbackFlags == 32 means onImageClick changed. That, or a new list instance,
            // rebuilds the click wrappers of both cells.
            val callbackFlags = dirty and 0x70
            val firstCallbackChanged = callbackFlags == 32
            val firstInvalid = composer.changedInstance(list) or firstCallbackChanged
            var firstRemembered = composer.rememberedValue()
            val empty = CompositionMarkers.EMPTY
            if (firstInvalid || firstRemembered === empty) {
                // ListItemClick gets 0 for the first image and 1 for the second, matching their
                // positions in the list.
                firstRemembered = ListItemClick(0, onImageClick, list)
                composer.updateRememberedValue(firstRemembered)
            }
            val firstClick = firstRemembered as Callback
            composer.endReplaceGroup()
            val firstClickable = a.d(firstCellModifier, false, firstClick, 7)
            val topStart = Alignments.TOP_START
            val firstPolicy = BoxLayout.measurePolicy(topStart, false)
            val firstKeyHash = CompositionKeys.currentHash(composer)
            val firstLocals = composer.currentCompositionLocalMap
            val firstNodeModifier = ModifierTools.materialize(composer, firstClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, firstPolicy)
            ComposeUpdater.set(composer, setLocals, firstLocals)
            if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
                NodeHelpers.applyKeyHash(firstKeyHash, composer, firstKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, firstNodeModifier)
            // firstOrNull and getOrNull keep both lookups in range, so a short list does not throw
            // here.
            val firstImage = CollectionUtils.firstOrNull(list)
            val firstUrl = firstImage?.imageUrl
            val squareModifier = androidx.compose.foundation.layout.a.c(fillWidth, 1.0f)
            val crop = ContentScales.CROP
            RemoteImage.show(firstUrl, null, squareModifier, null, crop, composer, 1573296, 952)
            composer.endNode()
            val secondCellModifier = ClipModifiers.clip(RowScopes.weight(1.0f), RoundedShapes.rounded(8.0f))
            composer.startReplaceGroup(-1395462207)
            val secondCallbackChanged = callbackFlags == 32
            val secondInvalid = composer.changedInstance(list) or secondCallbackChanged
            var secondRemembered = composer.rememberedValue()
            if (secondInvalid || secondRemembered === empty) {
                secondRemembered = ListItemClick(1, onImageClick, list)
                composer.updateRememberedValue(secondRemembered)
            }
            val secondClick = secondRemembered as Callback
            composer.endReplaceGroup()
            val secondClickable = a.d(secondCellModifier, false, secondClick, 7)
            val secondPolicy = BoxLayout.measurePolicy(topStart, false)
            val secondKeyHash = CompositionKeys.currentHash(composer)
            val secondLocals = composer.currentCompositionLocalMap
            val secondNodeModifier = ModifierTools.materialize(composer, secondClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, secondPolicy)
            ComposeUpdater.set(composer, setLocals, secondLocals)
            if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                NodeHelpers.applyKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, secondNodeModifier)
            val secondImage = CollectionUtils.getOrNull(1, list)
            RemoteImage.show(secondImage?.imageUrl, null, androidx.compose.foundation.layout.a.c(fillWidth, 1.0f),
                null, crop, composer, 1573296, 952)
            composer.endNode()
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MediaSectionRestart(this, list, onImageClick, onSeeAll, changed, 1))
        }
    }

    // Starts playback at the note's start timecode, or at 0 when it has none, and passes along
    // whether UiElements.isTablet reports a tablet.
    override fun onNoteTimecodeClicked(note: Note) {
        val model = getViewModel()
        val tablet = UiElements.isTablet(this)
        val startTimecode = note.startTimecode
        FilmDetailViewModel.startPlayback(model, tablet, startTimecode ?: 0, note, 4)
    }

    // Shows the header and at most two videos: the first whose type is trailer and the first whose
    // type is clip. For [clip A, trailer B, clip C] the row shows B, then A. A trailer alone gets
    // a weighted spacer beside it; a clip alone is the only weighted cell and so takes the whole
    // row; with neither, the row stays empty.
    fun VideoSection(list: List<EpisodePageResponse.Video>, onVideoSelect: ArgCallback, onSeeAll: Callback, composer: UiComposer, changed: Int) {
        val topStart = Alignments.TOP_START
        composer.startRestartGroup(638162535)
        val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInstance(onVideoSelect)) 32 else 16) or
            (if (composer.changedInstance(onSeeAll)) 256 else 128) or (if (composer.changedInstance(this)) 2048 else 1024)
        // Same skip test as the other sections, written with the branches swapped: the body runs
        // unless every slot is unchanged and the composer is skipping.
        if ((dirty and 0x493) != 1170 || !composer.skipping) {
            val trailer = list.firstOrNull { it.type == "trailer" }
            val clip = list.firstOrNull { it.type == "clip" }
            val emptyModifier = EmptyModifier.INSTANCE
            val sectionModifier = androidx.compose.foundation.layout.a.l(emptyModifier, 16.0f, 24.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, sectionModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)
            val title = StringResources.get(R.string.section_videos, composer)
            val headerModifier = androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 0.0f, 0.0f, 24.0f, 7)
            // shifted is reused for the header's callback slot and for the activity slot handed to
            // each VideoCard: (shifted and 0x380) moves bits 10 to 12 down to bits 7 to 9.
            val shifted = dirty shr 3
            SectionHeader(title, onSeeAll, headerModifier, composer, (dirty and 0x1c00) or ((shifted and 0x70) or 0x180), 0)
            val fillWidth = c.a
            val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(16.0f, true, ComposeFunction.START_ALIGN), Alignments.TOP, composer, 6)
            val rowKeyHash = CompositionKeys.currentHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            ComposeUpdater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, rowModifier)
            composer.startReplaceGroup(972230997)
            val empty = CompositionMarkers.EMPTY
            if (trailer != null) {
                val cellModifier = RowScopes.weight(1.0f)
                val cellPolicy = BoxLayout.measurePolicy(topStart, false)
                val cellKeyHash = CompositionKeys.currentHash(composer)
                val cellLocals = composer.currentCompositionLocalMap
                val cellNodeModifier = ModifierTools.materialize(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, setPolicy, cellPolicy)
                ComposeUpdater.set(composer, setLocals, cellLocals)
                if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                    NodeHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, setKeyHash)
                }
                ComposeUpdater.set(composer, setModifier, cellNodeModifier)
                composer.startReplaceGroup(1894683896)
                // The select wrapper captures the trailer itself, so it is rebuilt when the
                // trailer instance changes or onVideoSelect's slot reports changed.
                val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(trailer)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    // The final argument to VideoSelect is 0 for the trailer and 1 for the clip.
                    remembered = VideoSelect(onVideoSelect, trailer, 0)
                    composer.updateRememberedValue(remembered)
                }
                val select = remembered as ArgCallback
                composer.endReplaceGroup()
                VideoCard(trailer, select, composer, 0 or (shifted and 0x380))
                composer.endNode()
            }
            composer.endReplaceGroup()
            if (clip != null) {
                composer.startReplaceGroup(74635016)
                val cellModifier = RowScopes.weight(1.0f)
                val cellPolicy = BoxLayout.measurePolicy(topStart, false)
                val cellKeyHash = CompositionKeys.currentHash(composer)
                val cellLocals = composer.currentCompositionLocalMap
                val cellNodeModifier = ModifierTools.materialize(composer, cellModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, setPolicy, cellPolicy)
                ComposeUpdater.set(composer, setLocals, cellLocals)
                if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                    NodeHelpers.applyKeyHash(cellKeyHash, composer, cellKeyHash, setKeyHash)
                }
                ComposeUpdater.set(composer, setModifier, cellNodeModifier)
                composer.startReplaceGroup(1894691061)
                val callbackChanged = (dirty and 0x70) == 32
                val invalid = composer.changedInstance(clip) or callbackChanged
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = VideoSelect(onVideoSelect, clip, 1)
                    composer.updateRememberedValue(remembered)
                }
                val select = remembered as ArgCallback
                composer.endReplaceGroup()
                VideoCard(clip, select, composer, (shifted and 0x380) or 0)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (trailer != null) {
                composer.startReplaceGroup(74842964)
                Spacers.spacer(composer, RowScopes.weight(1.0f))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(74917922)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MediaSectionRestart(this, list, onVideoSelect, onSeeAll, changed, 0))
        }
    }

    // Same shape as onDeleteComment, with 6 as the integer given to CommentActionTask.
    override fun onUnlikeComment(integer: Int?) {
        if (integer != null) {
            val commentId: Int = integer
            val model = getViewModel()
            CoroutineLauncher.launch(ViewModelScopes.scope(model), null, CommentActionTask(commentId, 6, null, model), 3)
        }
    }

    // Draws a video tile whose column modifier carries a remembered click wrapper. It holds a
    // cover clipped to radius 8 with a cropped image, a white circle with a play icon given
    // Alignments.CENTER over the cover, and the title below, empty when null.
    fun VideoCard(video: EpisodePageResponse.Video, onSelect: ArgCallback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(972771036)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (if ((changed and 8) == 0) composer.changed(video) else composer.changedInstance(video)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSelect)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = c.a
            composer.startReplaceGroup(-1380887671)
            val callbackChanged = (dirty and 0x70) == 32
            // invalid is true when the video slot reports changed (4), or when bit 8 asks for
            // identity comparison and the instance differs, or when onSelect's slot reports
            // changed (32).
            val invalid = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(video))) or callbackChanged
            var remembered = composer.rememberedValue()
            if (invalid || remembered === CompositionMarkers.EMPTY) {
                remembered = VideoClick(onSelect, 3, video)
                composer.updateRememberedValue(remembered)
            }
            val click = remembered as Callback
            composer.endReplaceGroup()
            val cardModifier = a.d(fillWidth, false, click, 7)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, cardModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)
            val coverModifier = ClipModifiers.clip(androidx.compose.foundation.layout.a.c(fillWidth, 1.7777778f), RoundedShapes.rounded(8.0f))
            val topStart = Alignments.TOP_START
            val coverPolicy = BoxLayout.measurePolicy(topStart, false)
            val coverKeyHash = CompositionKeys.currentHash(composer)
            val coverLocals = composer.currentCompositionLocalMap
            val coverNodeModifier = ModifierTools.materialize(composer, coverModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, coverPolicy)
            ComposeUpdater.set(composer, setLocals, coverLocals)
            if (composer.inserting || composer.rememberedValue() != coverKeyHash) {
                NodeHelpers.applyKeyHash(coverKeyHash, composer, coverKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, coverNodeModifier)
            val coverUrl = video.coverUrl
            val fillSize = c.c
            RemoteImage.show(coverUrl, null, fillSize, null, ContentScales.CROP, composer, 1573296, 952)
            val emptyModifier = EmptyModifier.INSTANCE
            val playCircle = a.b(ClipModifiers.clip(c.c(emptyModifier, 48.0f), RoundedShapes.CIRCLE), ColorValue.WHITE, Shapes.RECTANGLE)
            val center = Alignments.CENTER
            val playModifier = b.a.a(playCircle, center)
            val playPolicy = BoxLayout.measurePolicy(topStart, false)
            val playKeyHash = CompositionKeys.currentHash(composer)
            val playLocals = composer.currentCompositionLocalMap
            val playNodeModifier = ModifierTools.materialize(composer, playModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, playPolicy)
            ComposeUpdater.set(composer, setLocals, playLocals)
            if (composer.inserting || composer.rememberedValue() != playKeyHash) {
                NodeHelpers.applyKeyHash(playKeyHash, composer, playKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, playNodeModifier)
            IconViews.vectorIcon(UiElements.playIcon(), null, androidx.compose.foundation.layout.a.k(fillSize, 8.0f), 0L, composer, 432, 8)
            composer.endNode()
            composer.endNode()
            val title = video.title
            Texts.text(title ?: "", androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, composer.consume(TypographyLocals.LOCAL).bodySmall,
                composer, 48, 24960, 110588)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(this, video, onSelect, changed, 3))
        }
    }

    // Reloads the same episode id that onCreate requested.
    override fun onRefresh() {
        getViewModel().load(getEpisodeId())
    }

    // Reads the lazily built id and converts it with Number.toInt; a value that is not a Number
    // fails the cast.
    fun getEpisodeId(): Int {
        return (episodeIdLazy.value as Number).toInt()
    }

    // Every caller reaches the one lazily built sheet through this cast.
    fun getNoteSheet(): NoteSheet {
        return noteSheetLazy.value as NoteSheet
    }

    override fun onNoteSelected(note: Note) {
    }

    // Overrides the base class accessor. The first call creates the model through viewModelLazy,
    // and later calls return the same one.
    override fun getViewModel(): FilmDetailViewModel {
        return viewModelLazy.value as FilmDetailViewModel
    }

    // Shares note text through an ACTION_SEND chooser. Without a quote, the text is
    // share_note_link filled with the author's name and the link; with one, it is
    // share_note_with_quote with name, quote and link. A missing author gives a null name, which
    // string formatting prints as null.
    override fun onShareNote(note: Note, quote: String?, link: String?) {
        val intent = Intent("android.intent.action.SEND")
        intent.type = "text/plain"
        val text: String
        if (quote == null) {
            val author = note.author
            text = getString(R.string.share_note_link, author?.name, link)
        } else {
            val author = note.author
            text = getString(R.string.share_note_with_quote, author?.name, quote, link)
        }
        intent.putExtra("android.intent.extra.TEXT", text)
        // The chooser gets an empty title and is started with request code 15.
        val chooser = Intent.createChooser(intent, "")
        startActivityForResult(chooser, 15)
    }

    // Deletion runs as a DeleteNoteTask on the view model's scope, with the note passed as is.
    override fun onDeleteNote(note: Note) {
        val model = getViewModel()
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, DeleteNoteTask(model, note, null), 3)
    }

    // The note goes into ViewModelTask with 24; onReportSelected passes its reason with 22.
    override fun onReportNote(note: Note) {
        val model = getViewModel()
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, ViewModelTask(model, note, null, 24), 3)
    }

    // Shows the note sheet's dialog only if it is not already showing, so a repeat tap does not
    // call show twice, then loads that note by id on the view model's scope.
    override fun onNoteCommentClicked(note: Note) {
        val sheet = getNoteSheet()
        if (!sheet.isShowing()) {
            sheet.dialogLazy.value.show()
        }
        val model = getViewModel()
        val noteId = note.id
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, LoadNoteTask(noteId, null, model), 3)
    }

    // Follow and unfollow first close the note sheet if it is open. The user id must be non-null,
    // since the !! stops with an exception otherwise. FollowTask gets 0 here and 1 in
    // onUnfollowUser.
    override fun onFollowUser(integer: Int?, name: String?) {
        if (getNoteSheet().isShowing()) {
            getNoteSheet().dismiss()
        }
        val model = getViewModel()
        val userId: Int = integer!!
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, name, userId, null, 0), 3)
    }

    override fun onUnfollowUser(integer: Int?, name: String?) {
        if (getNoteSheet().isShowing()) {
            getNoteSheet().dismiss()
        }
        val model = getViewModel()
        val userId: Int = integer!!
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, name, userId, null, 1), 3)
    }

    // Closes the note sheet if it is open, then opens the member profile by username; a null
    // username only closes the sheet.
    override fun onUserClicked(integer: Int?, username: String?) {
        if (getNoteSheet().isShowing()) {
            getNoteSheet().dismiss()
        }
        if (username != null) {
            val intent = Intent(this, OtherMemberActivity::class.java)
            intent.putExtra("userName", username)
            startActivity(intent)
        }
    }

    // Draws one award as a row: a logo clipped to radius 8 and scaled to fit, a spacer, and a
    // column weighted 1 with the year, the bold title and the description, each empty when null.
    // The single slot is tested with mask 3 against 2, so a changed award or bit 0 set runs the
    // body.
    fun AwardItem(award: EpisodePageResponse.Award, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1890286099)
        if (((if ((changed and 6) == 0) changed or (if (if ((changed and 8) == 0) composer.changed(award) else composer.changedInstance(award)) 4 else 2) else changed) and 3) == 2 &&
            composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val itemModifier = androidx.compose.foundation.layout.a.l(c.a, 16.0f, 16.0f)
            val rowPolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
            val rowKeyHash = CompositionKeys.currentHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, itemModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, rowLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, rowModifier)
            // falls back to a bundled placeholder when the award has no logo
            val logo: Any = award.logo_url ?: R.drawable.ic_award
            val emptyModifier = EmptyModifier.INSTANCE
            RemoteImage.show(logo, null, ClipModifiers.clip(c.c(emptyModifier, 56.0f), RoundedShapes.rounded(8.0f)), null,
                ContentScales.FIT, composer, 1572912, 952)
            Spacers.spacer(composer, androidx.compose.foundation.layout.a.k(emptyModifier, 16.0f))
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, weightElement)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            ComposeUpdater.set(composer, setLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, columnModifier)
            val year = award.year
            val yearText = year ?: ""
            val typography = TypographyLocals.LOCAL
            val yearStyle = composer.consume(typography).bodySmall
            val colorScheme = ColorSchemeLocals.LOCAL
            Texts.text(yearText, null, composer.consume(colorScheme).onBackground, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                yearStyle, composer, 0, 0, 131066)
            val title = award.title
            val titleText = title ?: ""
            val titleStyle = composer.consume(typography).titleMedium
            Texts.text(titleText, null, composer.consume(colorScheme).onBackground, 0L, FontWeights.BOLD, 0L, 0L, 2, false, 1, 0,
                null, titleStyle, composer, 1572864, 24960, 110522)
            val awardDescription = award.awardDescription
            val descriptionText = awardDescription ?: ""
            val descriptionStyle = composer.consume(typography).bodySmall
            Texts.text(descriptionText, null, composer.consume(colorScheme).onBackground, 0L, null, 0L, 0L, 2, false, 1, 0, null,
                descriptionStyle, composer, 0, 24960, 110586)
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartCallback(this, award, changed, 3))
        }
    }

    // Unlike onFollowAuthor, a null author returns at once without closing the note sheet.
    // Otherwise the author's id and name go to FollowTask with 1.
    override fun onUnfollowAuthor(author: Author?) {
        if (author != null) {
            if (getNoteSheet().isShowing()) {
                getNoteSheet().dismiss()
            }
            val model = getViewModel()
            val authorId = author.id
            val name = author.name
            CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, name, authorId, null, 1), 3)
        }
    }

    // Shows the awards header and at most three awards in a column spaced by 16. With five awards,
    // take(list, 3) keeps the first three; with none, only the header appears.
    fun AwardSection(list: List<EpisodePageResponse.Award>, onSeeAll: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1914273361)
        // Slots are the list at bits 1 to 3, onSeeAll at 4 to 6 and the activity at 7 to 9; 0x93
        // against 146 = 2+16+128 means all three are unchanged.
        val dirty = (if (composer.changedInstance(list)) 4 else 2) or changed or (if (composer.changedInstance(onSeeAll)) 32 else 16) or
            (if (composer.changedInstance(this)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sectionModifier = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 16.0f, 24.0f)
            val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(16.0f, true, ComposeFunction.START_ALIGN), Alignments.START, composer, 6)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, sectionModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, columnModifier)
            val topAwards: List<EpisodePageResponse.Award> = CollectionUtils.take(list, 3)
            // The header gets a null modifier with defaults 4, so it falls back to EmptyModifier.
            // (dirty and 0x70) already sits in the header's onSeeAll slot, and ((dirty shl 3) and
            // 0x1c00) lifts the activity slot from bits 7 to 9 to bits 10 to 12: an unchanged 128
            // becomes 1024.
            SectionHeader(StringResources.get(R.string.awards_header, composer), onSeeAll, null, composer, ((dirty shl 3) and 0x1c00) or (dirty and 0x70), 4)
            composer.startReplaceGroup(-17891657)
            for (award in topAwards) {
                // Each AwardItem receives only the activity slot, moved from bits 7 to 9 down to 4
                // to 6; its own award slot is left empty for it to compare.
                AwardItem(award, composer, 0 or ((dirty shr 3) and 0x70))
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ListSectionRestart(this, list, onSeeAll, changed, 1))
        }
    }

    // Shows the people header and one PeopleCard per entry in a column spaced by 16. Every entry
    // is shown, with no cap like the one in AwardSection.
    fun PeopleSection(list: List<EpisodePageResponse.People>, onSeeAll: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-90539500)
        val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInstance(onSeeAll)) 32 else 16) or
            (if (composer.changedInstance(this)) 256 else 128)
        if ((dirty and 0x93) != 146 || !composer.skipping) {
            val emptyModifier = EmptyModifier.INSTANCE
            val sectionModifier = androidx.compose.foundation.layout.a.l(emptyModifier, 16.0f, 24.0f)
            val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(16.0f, true, ComposeFunction.START_ALIGN), Alignments.START, composer, 6)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, sectionModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, columnModifier)
            // The header gets a modifier and defaults 0. Its callback slot stays at bits 4 to 6,
            // and the activity slot moves up three bits into 10 to 12.
            SectionHeader(StringResources.get(R.string.people_header, composer), onSeeAll,
                androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer,
                (dirty and 0x70) or 0x180 or ((dirty shl 3) and 0x1c00), 0)
            composer.startReplaceGroup(-1626498679)
            for (people in list) {
                var showDescription = false
                // a lone person card also shows the description, if there is one
                if (list.size == 1) {
                    val description = people.description
                    if (description != null && !StringHelpers.isBlank(description)) {
                        showDescription = true
                    }
                }
                // (dirty and 0x380) is the activity slot, passed at bits 7 to 9, the card's third
                // slot.
                PeopleCard(people, showDescription, composer, 0 or (dirty and 0x380))
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ListSectionRestart(this, list, onSeeAll, changed, 0))
        }
    }

    // Opens the chosen episode in a new instance of this activity with a scene transition, putting
    // its id under episodeId (-1 when null). It then finishes this one, so back does not return to
    // the previous episode.
    override fun onEpisodeClicked(episode: EpisodePageResponse.Season.Episode) {
        val intent = Intent(this, FilmDetailActivity::class.java)
        val bundle = Bundle()
        val id = episode.id
        bundle.putInt("episodeId", id ?: -1)
        intent.putExtras(bundle)
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        finish()
    }

    // Hosts a view built by a factory that is remembered per onClick: the wrapper is rebuilt only
    // when onClick's slot reports changed (4). The modifier slot is forced to 0x30, so only
    // onClick and bit 0 decide skipping under the mask 0x13.
    fun CastButton(onClick: Callback, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1686330160)
        val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed or 0x30
        val currentModifier: UiModifier?
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            currentModifier = modifier
        } else {
            composer.startReplaceGroup(-1609245150)
            val clickChanged = (dirty and 0xe) == 4
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered === CompositionMarkers.EMPTY) {
                remembered = ViewFactory(1, onClick)
                composer.updateRememberedValue(remembered)
            }
            val viewFactory = remembered as ArgCallback
            composer.endReplaceGroup()
            val emptyModifier = EmptyModifier.INSTANCE
            androidx.compose.ui.viewinterop.a.b(viewFactory, c.c(emptyModifier, 48.0f), null, composer, 0)
            // After a full run the restart stores EmptyModifier; after a skip it stores the
            // caller's modifier.
            currentModifier = emptyModifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestart(this, onClick, currentModifier, changed, 1))
        }
    }

    // A note whose author or author username is null opens nothing.
    override fun onNoteAuthorClicked(note: Note) {
        val author = note.author
        if (author != null) {
            val username = author.username
            if (username != null) {
                val intent = Intent(this, OtherMemberActivity::class.java)
                intent.putExtra("userName", username)
                startActivity(intent)
            }
        }
    }

    // Hosts a view from a factory remembered once as SimpleLambda(10) and never rebuilt. (changed
    // or 6) and 3 equals 2 exactly when bit 0 is clear: changed 0 gives 6 and 3 = 2, so the call
    // can skip; changed 1 gives 3, and the body runs.
    fun MediaRouteBar(modifier: UiModifier?, composer: UiComposer, changed: Int) {
        var currentModifier = modifier
        composer.startRestartGroup(-593044005)
        if (((changed or 6) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1308274903)
            var remembered = composer.rememberedValue()
            if (remembered === CompositionMarkers.EMPTY) {
                remembered = SimpleLambda(10)
                composer.updateRememberedValue(remembered)
            }
            val viewFactory = remembered as ArgCallback
            composer.endReplaceGroup()
            androidx.compose.ui.viewinterop.a.b(viewFactory, c.a, null, composer, 6)
            currentModifier = EmptyModifier.INSTANCE
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(KeyedRestart(this, currentModifier, changed, 3))
        }
    }

    // Draws a download icon in a centred box whose modifier is built with onClick, adding a
    // circular progress ring while the entry is downloading or suspended. StatsRow passes the
    // stored progress divided by 100, so 45 arrives as 0.45.
    fun DownloadButton(state: OfflineOptionEntryState, progress: Float, modifier: UiModifier?, onClick: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1419477268)
        val stateFlags: Int
        if ((changed and 6) == 0) {
            stateFlags = (if (composer.changed(state)) 4 else 2) or changed
        } else {
            stateFlags = changed
        }
        // The modifier slot is forced to 0x180, so it never blocks a skip; 0x493 then checks
        // state, progress and onClick against 1170 = 2+16+128+1024.
        var dirty = (if ((changed and 0x30) == 0) stateFlags or (if (composer.changed(progress)) 32 else 16) else stateFlags) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
        }
        val currentModifier: UiModifier?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            currentModifier = modifier
        } else {
            val emptyModifier = EmptyModifier.INSTANCE
            val buttonModifier = androidx.compose.foundation.layout.a.k(a.d(c.c(emptyModifier, 48.0f), false, onClick, 7), 4.0f)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val boxModifier = ModifierTools.materialize(composer, buttonModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, boxModifier)
            val painter: PainterRes
            // Downloading and Suspended share the in-progress icon and Downloaded has its own.
            // Every other state, NotDownloaded included, shows the plain download icon. Each
            // branch opens its own group key.
            when (state) {
                OfflineOptionEntryState.Downloading, OfflineOptionEntryState.Suspended -> {
                    composer.startReplaceGroup(-1493555070)
                    painter = ResourceLoaders.painter(R.drawable.ic_downloading, composer, 6)
                    composer.endReplaceGroup()
                }
                OfflineOptionEntryState.Downloaded -> {
                    composer.startReplaceGroup(-1493550221)
                    painter = ResourceLoaders.painter(R.drawable.ic_downloaded, composer, 6)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-1493547823)
                    painter = ResourceLoaders.painter(R.drawable.ic_download, composer, 6)
                    composer.endReplaceGroup()
                }
            }
            // The icon is drawn cropped, with the fixed content description Download.
            Images.image(painter, "Download", null, null, ContentScales.CROP, 0.0f, null, composer, 24624, 108)
            composer.startReplaceGroup(-1493541371)
            // The ring appears only for the same two states that chose the in-progress icon.
            if (state == OfflineOptionEntryState.Downloading || state == OfflineOptionEntryState.Suspended) {
                composer.startReplaceGroup(-1493536271)
                // A new ProgressProvider is remembered only when the progress slot reports changed
                // (32), so the ring reads progress through a lambda that stays the same object
                // between changes.
                val progressChanged = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (progressChanged || remembered === CompositionMarkers.EMPTY) {
                    remembered = ProgressProvider(progress)
                    composer.updateRememberedValue(remembered)
                }
                val progressProvider = remembered as Callback
                composer.endReplaceGroup()
                ProgressIndicators.circular(progressProvider, c.c, ResourceLoaders.color(R.color.download_progress, composer), ColorValue.WHITE, 0, 0.0f,
                    composer, 27696)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // As in CastButton, the restart stores EmptyModifier after a full run.
            currentModifier = emptyModifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DownloadButtonRestart(this, state, progress, currentModifier, onClick, changed))
        }
    }

    // Hands value to EpisodeTask on the view model's scope; the episode argument is not passed on.
    override fun onEpisodeAction(episode: Episode, value: String?) {
        val model = getViewModel()
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, EpisodeTask(model, value, null), 3)
    }

    // Centres the text in a box, coloured secondary_text in the bodySmall style. Mask 3 against 2
    // skips when the text is unchanged and bit 0 is clear.
    fun EmptyText(text: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1153570198)
        val dirty = changed or (if (composer.changed(text)) 4 else 2)
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxHeight = c.b(c.a, 256.0f)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val boxModifier = ModifierTools.materialize(composer, boxHeight)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, boxModifier)
            val style = composer.consume(TypographyLocals.LOCAL).bodySmall
            Texts.text(text, null, ResourceLoaders.color(R.color.secondary_text, composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, style, composer,
                dirty and 0xe, 0, 131066)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextRestart(this, text, changed, 0))
        }
    }

    // A selectedId of -1 ends the call with no task. Otherwise the id is read from the sheet again
    // and passed to NoteSheetTask.
    override fun onNoteSheetConfirm() {
        if (getNoteSheet().selectedId == -1) {
            return
        }
        val model = getViewModel()
        val selectedId = getNoteSheet().selectedId
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, NoteSheetTask(selectedId, null, model), 3)
    }

    // Draws the action row: up to four pill buttons chosen from the flags and the status, then a
    // weighted spacer and the share and more icon buttons. With canWatch true, not locked, status
    // NORMAL and showSecondary true, it shows play plus a transparent secondary button. With
    // canWatch false, it shows the request button, plus the secondary button on the primary colour
    // if showSecondary is set.
    fun ActionBar(canWatch: Boolean, isLocked: Boolean, hasProgress: Boolean, showSecondary: Boolean, isRequested: Boolean, status: String?,
                  playLabel: String?, onPlay: Callback, onResume: Callback, onLogin: Callback, onPurchase: Callback, onSubscribe: Callback,
                  onRent: Callback, onSecondaryClick: Callback, onRequestClick: Callback, onShareClick: Callback, onMoreClick: Callback,
                  modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-2097733311)
        // Twenty inputs need two flag words. The first holds ten slots from canWatch to onLogin,
        // reaching bit 30; the second holds nine slots from onPurchase to the activity.
        val firstFlags = changed or (if (composer.changed(canWatch)) 4 else 2) or (if (composer.changed(isLocked)) 32 else 16) or
            (if (composer.changed(hasProgress)) 256 else 128) or
            (if (composer.changed(showSecondary)) 2048 else 1024) or
            (if (composer.changed(isRequested)) 16384 else 8192) or
            (if (composer.changed(status)) 131072 else 65536) or
            (if (composer.changed(playLabel)) 1048576 else 524288) or
            (if (composer.changedInstance(onPlay)) 8388608 else 4194304) or
            (if (composer.changedInstance(onResume)) 67108864 else 33554432) or (if (composer.changedInstance(onLogin)) 536870912 else 268435456)
        val secondFlags = (if (composer.changedInstance(onPurchase)) 4 else 2) or (if (composer.changedInstance(onSubscribe)) 32 else 16) or
            (if (composer.changedInstance(onRent)) 256 else 128) or (if (composer.changedInstance(onSecondaryClick)) 2048 else 1024) or
            (if (composer.changedInstance(onRequestClick)) 16384 else 8192) or (if (composer.changedInstance(onShareClick)) 131072 else 65536) or
            (if (composer.changedInstance(onMoreClick)) 1048576 else 524288) or
            (if (composer.changed(modifier)) 8388608 else 4194304) or (if (composer.changedInstance(this)) 67108864 else 33554432)
        // 0x12492493 keeps bit 0 and the low bits of ten slots, so 306783378 means all ten are
        // unchanged. 0x2492493 and 38347922 do the same for the nine slots of the second word.
        // Both tests must hold for a skip.
        if ((firstFlags and 0x12492493) == 306783378 && (0x2492493 and secondFlags) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val barModifier = androidx.compose.foundation.layout.a.k(c.b(modifier.then(c.a), 72.0f), 16.0f)
            val centerVertically = Alignments.CENTER_VERTICALLY
            val rowPolicy = RowLayout.measurePolicy(SpacedArrangement(12.0f, true, ComposeFunction.START_ALIGN), centerVertically, composer, 54)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, barModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, rowModifier)
            composer.startReplaceGroup(1513817590)
            val empty = CompositionMarkers.EMPTY
            // The play button needs canWatch, no lock, and a status of NORMAL or EXPIRE_SOON.
            if (canWatch && !isLocked && (status == Status.NORMAL.postValue || status == Status.EXPIRE_SOON.postValue)) {
                val shape = RoundedShapes.rounded(60.0f)
                val colors = ButtonStyles.colors(composer.consume(ColorSchemeLocals.LOCAL).primary, ColorValue.WHITE, composer, 12)
                composer.startReplaceGroup(1513831102)
                // The PlayClick wrapper captures eight inputs, so each of their slots is checked
                // for changed. In the first word: onLogin 536870912, hasProgress 256, onPlay
                // 8388608, playLabel 1048576 and onResume 67108864. In the second: onPurchase 4,
                // onSubscribe 32 and onRent 256.
                val invalid = ((firstFlags and 0x70000000) == 536870912) or
                    (((firstFlags and 0x380) == 256) or ((0x1c00000 and firstFlags) == 8388608) or
                        ((0x380000 and firstFlags) == 1048576) or ((0xe000000 and firstFlags) == 67108864) or
                        ((secondFlags and 0xe) == 4)) or
                    ((secondFlags and 0x70) == 32) or ((secondFlags and 0x380) == 256)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === empty) {
                    val playClick = PlayClick(hasProgress, onPlay, playLabel, onResume, onPurchase, onLogin, onSubscribe, onRent)
                    composer.updateRememberedValue(playClick)
                    remembered = playClick
                }
                val click = remembered as Callback
                composer.endReplaceGroup()
                UiKit.button(click, null, false, shape, colors, null, null, null,
                    ComposableSupport.rememberLambda(249014066, PlayButtonContent(hasProgress, playLabel, 0), composer), composer, 805306368,
                    486)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1513928321)
            // With canWatch and COMING_SOON, a button in fixed resource colours appears; its click
            // is a NoOpLambda remembered once and never rebuilt.
            if (canWatch && status == Status.COMING_SOON.postValue) {
                val shape = RoundedShapes.rounded(60.0f)
                val colors = ButtonStyles.colors(ResourceLoaders.color(R.color.button_background, composer), ResourceLoaders.color(R.color.button_content, composer), composer, 12)
                composer.startReplaceGroup(1513941673)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = NoOpLambda(13)
                    composer.updateRememberedValue(remembered)
                }
                val click = remembered as Callback
                composer.endReplaceGroup()
                UiKit.button(click, null, false, shape, colors, null, null, null, FilmDetailComposables.comingSoonContent, composer, 805306758, 482)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1513951391)
            if (showSecondary) {
                val shape = RoundedShapes.rounded(60.0f)
                composer.startReplaceGroup(1513957055)
                // The secondary button is transparent with primary_button content when canWatch
                // holds, it is not locked and the status is neither NO_VIDEO nor EXPIRED;
                // otherwise it takes the scheme's primary colour with white content.
                val containerColor = if (canWatch && status != Status.NO_VIDEO.postValue && status != Status.EXPIRED.postValue &&
                    !isLocked) ColorValue.TRANSPARENT else composer.consume(ColorSchemeLocals.LOCAL).primary
                composer.endReplaceGroup()
                composer.startReplaceGroup(1513964302)
                val contentColor = if (canWatch && status != Status.NO_VIDEO.postValue && status != Status.EXPIRED.postValue &&
                    !isLocked) ResourceLoaders.color(R.color.primary_button, composer) else ColorValue.WHITE
                composer.endReplaceGroup()
                UiKit.button(onSecondaryClick, null, false, shape, ButtonStyles.colors(containerColor, contentColor, composer, 12), null, null, null,
                    FilmDetailComposables.secondaryContent, composer, ((secondFlags shr 9) and 0xe) or 0x30000000, 486)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1513984193)
            // The request button shows when the episode cannot be watched or its status is
            // NO_VIDEO or EXPIRED. It is disabled once isRequested is true, and its content colour
            // then switches to button_content.
            if (!canWatch || status == Status.NO_VIDEO.postValue || status == Status.EXPIRED.postValue) {
                val shape = RoundedShapes.rounded(60.0f)
                val containerColor = ColorValue.TRANSPARENT
                val contentColor: Long
                if (isRequested) {
                    composer.startReplaceGroup(1513993863)
                    contentColor = ResourceLoaders.color(R.color.button_content, composer)
                } else {
                    composer.startReplaceGroup(1513995133)
                    contentColor = ResourceLoaders.color(R.color.primary_button, composer)
                }
                composer.endReplaceGroup()
                // ((secondFlags shr 12) and 0xe) brings onRequestClick's slot down from bits 13 to
                // 15: an unchanged 8192 becomes 2.
                UiKit.button(onRequestClick, null, !isRequested, shape, ButtonStyles.colors(containerColor, contentColor, composer, 12), null, null,
                    null, ComposableSupport.rememberLambda(-601848167, PlayButtonContent(isRequested, this, 1), composer), composer,
                    ((secondFlags shr 12) and 0xe) or 0x30000000, 482)
            }
            composer.endReplaceGroup()
            Spacers.spacer(composer, LayoutWeightElement(1.0f, true))
            val emptyModifier = EmptyModifier.INSTANCE
            // Shifts of 15 and 18 do the same for onShareClick (65536 becomes 2) and onMoreClick
            // (524288 becomes 2).
            ComposableSupport.iconButton(onShareClick, c.c(emptyModifier, 24.0f), false, null, null, FilmDetailComposables.shareIcon, composer,
                ((secondFlags shr 15) and 0xe) or 0x180030, 60)
            ComposableSupport.iconButton(onMoreClick, c.c(emptyModifier, 24.0f), false, null, null, FilmDetailComposables.moreIcon, composer,
                ((secondFlags shr 18) and 0xe) or 0x180030, 60)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionBarRestart(this, canWatch, isLocked, hasProgress, showSecondary, isRequested, status, playLabel, onPlay, onResume,
                onLogin, onPurchase, onSubscribe, onRent, onSecondaryClick, onRequestClick, onShareClick, onMoreClick, modifier, changed))
        }
    }

    override fun onCastStateChanged(castState: Int) {
        val castAvailable = getViewModel().castAvailable
        var current: Boolean
        var available: Boolean
        // This is a compare-and-set loop on the shared cast flag. Cast is available unless
        // castState is 1. The loop retries if another writer changed the flag between the read and
        // the write.
        do {
            val value = castAvailable.value
            current = value
            // The new value depends only on castState, never on the old one; the loop only guards
            // the write.
            available = true
            if (castState == 1) {
                available = false
            }
        } while (!castAvailable.compareAndSet(current, available))
    }

    // Setup order matters here. The binding must exist before setContentView and before its
    // ComposeView gets content. The back callback is registered with this activity as owner. Then
    // the episode is requested, and six collectors with integers 1, 3, 5, 7, 9 and 13 start on the
    // scope from LifecycleScopes.scope(this).
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        CoreUtils.setupWindow(window)
        binding = FilmDetailBinding.inflate(layoutInflater, null)
        setContentView(binding.root as ConstraintLayout)
        val composeView = binding.composeView as ComposeView
        val content = ContentLambda(this, 2)
        composeView.setContent(ComposableContent(content, true, -2042526317))
        BackPressHelper.addCallback(onBackPressedDispatcher, this, BackAction(this, 0))
        // load runs on every onCreate, including when the activity is created again with a saved
        // bundle.
        getViewModel().load(getEpisodeId())
        CoroutineLauncher.launch(LifecycleScopes.scope(this), null, CollectTask(this, null, 1), 3)
        CoroutineLauncher.launch(LifecycleScopes.scope(this), null, CollectTask(this, null, 3), 3)
        CoroutineLauncher.launch(LifecycleScopes.scope(this), null, CollectTask(this, null, 5), 3)
        CoroutineLauncher.launch(LifecycleScopes.scope(this), null, CollectTask(this, null, 7), 3)
        CoroutineLauncher.launch(LifecycleScopes.scope(this), null, CollectTask(this, null, 9), 3)
        CoroutineLauncher.launch(LifecycleScopes.scope(this), null, CollectTask(this, null, 13), 3)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the same receiver that onResume registered, so progress broadcasts are
        // handled only while the screen is resumed.
        LocalBroadcasts.getInstance(this).unregister(downloadReceiverLazy.value as DownloadBroadCastReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registered for the fixed download status action; each registration here is matched by
        // the unregister in onPause.
        LocalBroadcasts.getInstance(this).register(downloadReceiverLazy.value as DownloadBroadCastReceiver,
            IntentFilter("GILOO_APP_DOWNLOADING_DATA_STATUS"))
    }

    // Repeats the cast update of onCastStateChanged with the state read from castHelper(), so the
    // flag is current whenever the screen starts again, even without a callback.
    override fun onStart() {
        super.onStart()
        val model = getViewModel()
        val castState = castHelper().castState()
        val castAvailable = model.castAvailable
        var current: Boolean
        var available: Boolean
        do {
            val value = castAvailable.value
            current = value
            available = true
            if (castState == 1) {
                available = false
            }
        } while (!castAvailable.compareAndSet(current, available))
    }

    // Draws a section title in titleMedium with the scheme's onBackground colour; mask 3 against 2
    // skips when the text is unchanged.
    fun SectionTitle(text: String, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(529333498)
        val dirty = changed or (if (composer.changed(text)) 4 else 2)
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val style = composer.consume(TypographyLocals.LOCAL).titleMedium
            val color = composer.consume(ColorSchemeLocals.LOCAL).onBackground
            Texts.text(text, androidx.compose.foundation.layout.a.l(c.a, 16.0f, 24.0f), color, 0L, null, 0L, 0L, 0, false, 0, 0,
                null, style, composer, (dirty and 0xe) or 0x30, 0, 131064)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextRestart(this, text, changed, 1))
        }
    }

    // A null URL opens nothing; a null title becomes an empty string under WEBVIEW_TITLE.
    override fun onLinkClicked(title: String?, url: String?) {
        if (url != null) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("WEBVIEW_TITLE", title ?: "")
            intent.putExtra("WEBVIEW_URL", url)
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
    }

    // Shows a horizontal pager over the list with the page content lambda, a spacer, and a
    // PageIndicator centred horizontally beneath. The page-count lambda is remembered per list
    // instance, and Pagers.rememberState builds the pager state from it.
    fun ImagePager(list: List<*>, content: ComposableBlock, modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-141367386)
        val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInstance(content)) 32 else 16) or
            (if (composer.changedInstance(this)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1777298558)
            val listChanged = composer.changedInstance(list)
            var remembered = composer.rememberedValue()
            if (listChanged || remembered === CompositionMarkers.EMPTY) {
                // PageCount captures the list, so a new list instance rebuilds it and the pager
                // state sees the new count.
                remembered = PageCount(list, 0)
                composer.updateRememberedValue(remembered)
            }
            val pageCount = remembered as Callback
            composer.endReplaceGroup()
            val pagerState = Pagers.rememberState(pageCount, composer, 0, 3)
            val fillWidth = c.a
            val pagerModifier = modifier.then(fillWidth)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, pagerModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, columnModifier)
            PagerLayouts.horizontal(0.0f, 48, 16380, null, null, ComposableSupport.rememberLambda(602964829, PagerContent(list, content), composer),
                composer, null, fillWidth, null, null, null, pagerState, null, false)
            Spacers.spacer(composer, c.b(EmptyModifier.INSTANCE, 12.0f))
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            // (dirty shr 3) and 0x380 moves the activity slot from bits 10 to 12 to bits 7 to 9.
            // The pager-state slot stays 0, so PageIndicator compares it itself.
            PageIndicator(pagerState, HorizontalAlignElement(centerHorizontally), composer, (dirty shr 3) and 0x380)
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContentRestart(this, list, content, modifier, changed, 1))
        }
    }

    // Collects the view model's state and draws it on a surface in the scheme's background colour,
    // handing the current state and the activity to the content lambda.
    fun ScreenRoot(model: FilmDetailViewModel, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1856745262)
        if ((((if (composer.changedInstance(model)) 4 else 2) or changed or (if (composer.changedInstance(this)) 32 else 16)) and 0x13) == 18 &&
            composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = States.collect(model.state, composer).value as FilmDetailState
            Surfaces.surface(c.c, null, composer.consume(ColorSchemeLocals.LOCAL).background, 0L, 0.0f, null,
                ComposableSupport.rememberLambda(1844347543, ScreenContent2(state, this), composer), composer, 12582918, 122)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(KeyedRestart(this, model, changed, 4))
        }
    }

    // Builds the scaffold around the screen, with top bar, snackbar host and body, plus the shared
    // objects they use. The coroutine scope, the snackbar host state and the message holder are
    // remembered once. The refresh action, the download handler and the two effects are rebuilt
    // when their inputs change.
    fun FilmScaffold(model: FilmDetailViewModel, listener: DownloadActionListener, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(275705194)
        val dirty = changed or (if (composer.changedInstance(model)) 4 else 2) or (if (composer.changed(listener)) 32 else 16) or
            (if (composer.changedInstance(this)) 256 else 128)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = States.collect(model.state, composer)
            val sheetState = SheetStates.remember(composer)
            val focus = composer.consume(UiLocals.FOCUS)
            val context = composer.consume(LocalContext)
            var rememberedScope = composer.rememberedValue()
            val empty = CompositionMarkers.EMPTY
            if (rememberedScope === empty) {
                // The scope is created on first composition and kept, so the refresh action, the
                // snackbar task and the snackbar content all share it.
                rememberedScope = Effects.coroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as TaskScope
            val scrollState = CoreUtils.rememberScroll(composer)
            composer.startReplaceGroup(-863961165)
            val scopeChanged = composer.changedInstance(coroutineScope)
            val modelFlags = dirty and 0xe
            // The refresh action captures the scope, the model and the activity, and a change in
            // any of them rebuilds it; modelFlags == 4 means the caller reported the model
            // changed.
            val refreshInvalid = scopeChanged or (modelFlags == 4 || composer.changedInstance(model)) or composer.changedInstance(this)
            var rememberedRefresh = composer.rememberedValue()
            if (refreshInvalid || rememberedRefresh === empty) {
                rememberedRefresh = RefreshAction(coroutineScope, model, this, 1)
                composer.updateRememberedValue(rememberedRefresh)
            }
            val onRefresh = rememberedRefresh as Callback
            composer.endReplaceGroup()
            composer.startReplaceGroup(-863956387)
            var rememberedSnackbar = composer.rememberedValue()
            if (rememberedSnackbar === empty) {
                rememberedSnackbar = SnackbarStateHolder()
                composer.updateRememberedValue(rememberedSnackbar)
            }
            val snackbarState = rememberedSnackbar as SnackbarStateHolder
            composer.endReplaceGroup()
            composer.startReplaceGroup(-863954187)
            var rememberedMessage = composer.rememberedValue()
            if (rememberedMessage === empty) {
                // Starts as null; the snackbar task and the snackbar content lambda both receive
                // this holder.
                rememberedMessage = States.mutableOf(null)
                composer.updateRememberedValue(rememberedMessage)
            }
            val messageState = rememberedMessage as StateBox
            composer.endReplaceGroup()
            composer.startReplaceGroup(-863950117)
            // A new DownloadHandler is built when the listener's slot reports changed (32) or the
            // context differs.
            val handlerInvalid = ((dirty and 0x70) == 32) or composer.changed(context)
            var rememberedHandler = composer.rememberedValue()
            if (handlerInvalid || rememberedHandler === empty) {
                rememberedHandler = DownloadHandler(context, listener)
                composer.updateRememberedValue(rememberedHandler)
            }
            val downloadHandler = rememberedHandler as DownloadHandler
            composer.endReplaceGroup()
            // The toast effect is rebuilt when the collected state object or the model changes,
            // and it is launched with toastMessage as its key argument.
            val toastMessage = (state.value as FilmDetailState).toastMessage
            composer.startReplaceGroup(-863943195)
            val toastInvalid = composer.changed(state) or (modelFlags == 4 || composer.changedInstance(model))
            var rememberedToast = composer.rememberedValue()
            if (toastInvalid || rememberedToast === empty) {
                rememberedToast = StateTask(model, state, null, 1)
                composer.updateRememberedValue(rememberedToast)
            }
            val toastEffect = rememberedToast as BiCallback
            composer.endReplaceGroup()
            Effects.launched(composer, toastEffect, toastMessage)
            composer.startReplaceGroup(-863929323)
            // modelChanged is true when the caller marked the model changed (4) or the instance
            // differs.
            val modelChanged = !(modelFlags != 4 && !composer.changedInstance(model))
            val snackbarInvalid = composer.changedInstance(context) or modelChanged or composer.changedInstance(coroutineScope)
            var rememberedSnackbarTask = composer.rememberedValue()
            if (snackbarInvalid || rememberedSnackbarTask === empty) {
                rememberedSnackbarTask = SnackbarTask(model, context, coroutineScope, messageState, snackbarState, null, 1)
                composer.updateRememberedValue(rememberedSnackbarTask)
            }
            val snackbarEffect = rememberedSnackbarTask as BiCallback
            composer.endReplaceGroup()
            // The snackbar effect captures the model, context, scope, message holder and host
            // state, and is launched with the host state as its key argument.
            Effects.launched(composer, snackbarEffect, snackbarState)
            ScaffoldLayouts.scaffold(ScaffoldConfig(), null, null, null,
                ComposableSupport.rememberLambda(-247186813, TopBarContent(this, model, state, 2), composer),
                ComposableSupport.rememberLambda(-207423760, SectionContent(snackbarState, coroutineScope, this, messageState, 0), composer),
                null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                ComposableSupport.rememberLambda(1148153227,
                    BodyContent(onRefresh, scrollState, this, model, state, sheetState, focus, downloadHandler), composer),
                composer, 221184, 100663296, 262094)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenRestart(this, model, listener, changed, 0))
        }
    }

    // Draws the top of the page when the state holds a response. It shows a cover with a dark
    // gradient, then a bottom-arranged column with an optional status line, the title, a meta row
    // with a play circle, and StatsRow. With a null response, nothing is emitted.
    fun Header(state: FilmDetailState, modifier: UiModifier?, onPlayClick: Callback, onWatchedClick: Callback, onLovedClick: Callback,
               onShareClick: Callback, onRequestClick: Callback, onDownloadClick: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-1298658928)
        // The modifier slot is forced to 0x30; 0x2492493 against 38347922 then requires the state,
        // the six callbacks and the activity to be unchanged, with bit 0 clear.
        val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or 0x30 or (if (composer.changedInstance(onPlayClick)) 256 else 128) or
            (if (composer.changedInstance(onWatchedClick)) 2048 else 1024) or
            (if (composer.changedInstance(onLovedClick)) 16384 else 8192) or (if (composer.changedInstance(onShareClick)) 131072 else 65536) or
            (if (composer.changedInstance(onRequestClick)) 1048576 else 524288) or
            (if (composer.changedInstance(onDownloadClick)) 8388608 else 4194304) or (if (composer.changedInstance(this)) 67108864 else 33554432)
        val currentModifier: UiModifier?
        if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
            currentModifier = modifier
        } else {
            val response = state.response
            val licenseSource = state.response
            val isMember = state.isMember
            val emptyModifier = EmptyModifier.INSTANCE
            if (response != null) {
                val headerHeight = c.b(c.a, 538.0f)
                val topStart = Alignments.TOP_START
                val boxPolicy = BoxLayout.measurePolicy(topStart, false)
                val boxKeyHash = CompositionKeys.currentHash(composer)
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ModifierTools.materialize(composer, headerHeight)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                ComposeUpdater.set(composer, setPolicy, boxPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeUpdater.set(composer, setLocals, boxLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeUpdater.set(composer, setModifier, boxModifier)
                val coverUrlSmall = response.coverUrlSmall
                // Prefers the small cover and falls back to the full cover when the small one is
                // null.
                val coverUrl = coverUrlSmall ?: response.coverUrl
                val fillSize = c.c
                RemoteImage.show(coverUrl, null, fillSize, null, ContentScales.CROP, composer, 1573296, 952)
                val transparent = ColorValue.TRANSPARENT
                val topColor = ColorValue(transparent)
                val black = ColorValue.BLACK
                val shadow = ColorValue.withAlpha(0.7f, black)
                // A gradient box from transparent to 70 percent black is drawn over the whole
                // cover.
                BoxLayout.emptyBox(a.a(fillSize, Gradients.vertical(UiKit.listOf(arrayOf(topColor, ColorValue(shadow))), 300.0f, 12)), composer, 6)
                val contentPadding = androidx.compose.foundation.layout.a.l(fillSize, 16.0f, 24.0f)
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.BOTTOM, Alignments.START, composer, 6)
                val columnKeyHash = CompositionKeys.currentHash(composer)
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierTools.materialize(composer, contentPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, setPolicy, columnPolicy)
                ComposeUpdater.set(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeUpdater.set(composer, setModifier, columnModifier)
                composer.startReplaceGroup(1031074026)
                // the status line is hidden only for members watching an unrestricted, available film
                if (!(isMember && response.status != Status.COMING_SOON.postValue &&
                        response.status != Status.EXPIRE_SOON.postValue &&
                        response.status != Status.EXPIRED.postValue) || response.isLimited == 1) {
                    // Server dates are parsed as timestamps with milliseconds and a literal Z,
                    // read as GMT, then shown as month/day in the default time zone. parse throws
                    // ParseException for text that does not match the pattern.
                    val serverFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    serverFormat.timeZone = TimeZone.getTimeZone("GMT")
                    val dayFormat: DateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
                    val statusText: String
                    // Non-members see the region text whatever the status. Members see the start
                    // date for COMING_SOON, the end date for EXPIRE_SOON, the expired text for
                    // EXPIRED, and otherwise a text based on the view limit.
                    if (!isMember) {
                        statusText = getString(R.string.episode_not_in_region)
                    } else if (response.status == Status.COMING_SOON.postValue) {
                        val licenseStartDate = licenseSource.licenseStartDate
                        val dateText: String
                        if (licenseStartDate != null) {
                            // A missing date, or a null parse result, leaves an empty date inside
                            // the formatted string.
                            val date = serverFormat.parse(licenseStartDate)
                            dateText = (if (date != null) dayFormat.format(date) else null) ?: ""
                        } else {
                            dateText = ""
                        }
                        statusText = getString(R.string.episode_available_from, dateText)
                    } else if (response.status == Status.EXPIRE_SOON.postValue) {
                        val licenseEndDate = licenseSource.licenseEndDate
                        val dateText: String
                        if (licenseEndDate != null) {
                            val date = serverFormat.parse(licenseEndDate)
                            dateText = (if (date != null) dayFormat.format(date) else null) ?: ""
                        } else {
                            dateText = ""
                        }
                        statusText = getString(R.string.episode_expires_on, dateText)
                    } else if (response.status == Status.EXPIRED.postValue) {
                        statusText = getString(R.string.episode_expired)
                    } else {
                        val limited = response.isLimited
                        if (limited != null && limited == 1) {
                            val numberOfLimits = response.numberOfLimits
                            val limit = numberOfLimits ?: 0
                            val watchedNumber = response.watchedNumber
                            // Remaining views are numberOfLimits minus watchedNumber, with nulls
                            // read as 0. Limit 100 with 40 watched leaves 60, above 50, so
                            // episode_free. Limit 60 with 20 watched leaves 40, within 1 to 50, so
                            // episode_buy. Limit 10 with 10 watched leaves 0, so episode_rent.
                            if (limit - (watchedNumber ?: 0) > 50) {
                                statusText = getString(R.string.episode_free)
                            } else {
                                val limitAgain = response.numberOfLimits ?: 0
                                val watchedAgain = response.watchedNumber
                                val remaining = limitAgain - (watchedAgain ?: 0)
                                if (1 <= remaining && remaining < 51) {
                                    statusText = getString(R.string.episode_buy)
                                } else {
                                    val limitLast = response.numberOfLimits ?: 0
                                    val watchedLast = response.watchedNumber
                                    if (limitLast - (watchedLast ?: 0) <= 0) {
                                        statusText = getString(R.string.episode_rent)
                                    } else {
                                        statusText = ""
                                    }
                                }
                            }
                        } else {
                            statusText = ""
                        }
                    }
                    // The status line uses the link_text colour in the caption style and is
                    // followed by a spacer before the title.
                    val statusStyle = composer.consume(TypographyLocals.LOCAL).caption
                    Texts.text(statusText, null, ResourceLoaders.color(R.color.link_text, composer), 0L, null, 0L, 0L, 0, false, 0, 0, null, statusStyle,
                        composer, 0, 0, 131066)
                    Spacers.spacer(composer, c.b(emptyModifier, 4.0f))
                }
                composer.endReplaceGroup()
                val title = response.title
                val titleText = title ?: ""
                val typography = TypographyLocals.LOCAL
                val titleStyle = composer.consume(typography).headline
                Texts.text(titleText, null, ResourceLoaders.color(R.color.text_primary, composer), 0L, null, 0L, 0L, 2, false, 2, 0, null, titleStyle,
                    composer, 0, 24960, 110586)
                Spacers.spacer(composer, c.b(emptyModifier, 24.0f))
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                val rowKeyHash = CompositionKeys.currentHash(composer)
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ModifierTools.materialize(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUpdater.set(composer, setPolicy, rowPolicy)
                ComposeUpdater.set(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeUpdater.set(composer, setModifier, rowModifier)
                // A blank year and an empty country list are turned into null, so listOfNotNull
                // drops them from the meta line.
                var year = response.year
                if (year == null || StringHelpers.isBlank(year)) {
                    year = null
                }
                var countries = response.countries
                if (countries == null || countries.isEmpty()) {
                    countries = null
                }
                composer.startReplaceGroup(2050950378)
                val empty = CompositionMarkers.EMPTY
                val countriesText: String?
                if (countries == null) {
                    countriesText = null
                } else {
                    composer.startReplaceGroup(2050950998)
                    var rememberedName = composer.rememberedValue()
                    if (rememberedName === empty) {
                        rememberedName = SimpleLambda(12)
                        composer.updateRememberedValue(rememberedName)
                    }
                    val countryName = rememberedName as ArgCallback
                    composer.endReplaceGroup()
                    // Countries are joined with " & " through a mapping lambda that is remembered
                    // once and never rebuilt.
                    countriesText = CollectionUtils.joinToString(countries, " & ", null, null, countryName, 30)
                }
                composer.endReplaceGroup()
                val duration: Number? = response.duration
                // The meta line joins the non-null parts with a middle dot padded by two spaces.
                // With year Y, countries A and B and duration 95.5, it reads Y, A & B and the
                // episode_minutes text for 95, since toInt drops the fraction.
                val metaText = CollectionUtils.joinToString(ArrayHelpers.listOfNotNull(arrayOf(year, countriesText,
                    if (duration != null) getString(R.string.episode_minutes, duration.toInt()) else null)),
                    "  \u00b7  ", null, null, null, 62)
                val metaStyle = composer.consume(typography).bodySmall
                val white = ColorValue.WHITE
                Texts.text(metaText, LayoutWeightElement(1.0f, true), white, 0L, null, 0L, 0L, 0, false, 0, 0, null, metaStyle, composer,
                    384, 0, 131064)
                composer.startReplaceGroup(2050971832)
                // The play circle needs membership and canPlay exactly true; a null canPlay counts
                // as false.
                if (isMember && response.canPlay == true) {
                    val playCircle = a.b(ClipModifiers.clip(c.c(emptyModifier, 48.0f), RoundedShapes.CIRCLE), white, Shapes.RECTANGLE)
                    composer.startReplaceGroup(2050982257)
                    // The click wrapper is rebuilt only when onPlayClick's slot reports changed
                    // (256).
                    val playChanged = (dirty and 0x380) == 256
                    var rememberedClick = composer.rememberedValue()
                    if (playChanged || rememberedClick === empty) {
                        rememberedClick = ClickLambda(0, onPlayClick)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val playClick = rememberedClick as Callback
                    composer.endReplaceGroup()
                    val playModifier = a.d(playCircle, false, playClick, 7)
                    val playPolicy = BoxLayout.measurePolicy(topStart, false)
                    val playKeyHash = CompositionKeys.currentHash(composer)
                    val playLocals = composer.currentCompositionLocalMap
                    val playNodeModifier = ModifierTools.materialize(composer, playModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, setPolicy, playPolicy)
                    ComposeUpdater.set(composer, setLocals, playLocals)
                    if (composer.inserting || composer.rememberedValue() != playKeyHash) {
                        NodeHelpers.applyKeyHash(playKeyHash, composer, playKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, setModifier, playNodeModifier)
                    val playIcon = UiElements.playIcon()
                    val iconTint = ColorValue.withAlpha(0.7f, black)
                    // The icon in the white circle is tinted black at 70 percent alpha, with the
                    // content description Continue Play.
                    IconViews.vectorIcon(playIcon, "Continue Play", androidx.compose.foundation.layout.a.k(fillSize, 8.0f), iconTint, composer, 3504, 0)
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
                Spacers.spacer(composer, c.b(emptyModifier, 32.0f))
                val downloadProgress = state.downloadProgress
                val memberFlag = state.isMember
                val downloadEnabled = state.isDownloadEnabled
                val responseStable = 0
                // shl 3 lines Header's slots up with StatsRow's: onWatchedClick's unchanged 1024
                // becomes 8192, onLovedClick's 8192 becomes 65536, and so on through the activity
                // slot. The response, progress and two flag slots get 0, so StatsRow compares them
                // itself.
                val shifted = dirty shl 3
                StatsRow(response, downloadProgress, memberFlag, downloadEnabled, onWatchedClick, onLovedClick, onShareClick, onRequestClick,
                    onDownloadClick, composer,
                    responseStable or (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                        (0xe000000 and shifted) or (shifted and 0x70000000))
                composer.endNode()
                composer.endNode()
            }
            // The restart records EmptyModifier after any full run, with or without a response.
            currentModifier = emptyModifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(HeaderRestart(this, state, currentModifier, onPlayClick, onWatchedClick, onLovedClick, onShareClick, onRequestClick,
                onDownloadClick, changed))
        }
    }

    override fun onNoteChanged(value: String?, first: Int?, second: Int?, third: Int?) {
    }

    // Draws the stat buttons in a row inside a centred box: watched, loved and share, then either
    // a download button or spacer for members whose status is neither NO_VIDEO nor EXPIRED, or a
    // request button for everyone else.
    fun StatsRow(response: EpisodePageResponse, progress: OfflineItem?, isMember: Boolean, isDownloadEnabled: Boolean, onWatchedClick: Callback,
                 onLovedClick: Callback, onShareClick: Callback, onRequestClick: Callback, onDownloadClick: Callback, composer: UiComposer,
                 changed: Int) {
        composer.startRestartGroup(389472510)
        var flags: Int
        // Each of the ten slots is computed only when the caller left it empty; for the response,
        // bit 8 selects identity comparison.
        if ((changed and 6) == 0) {
            flags = (if (if ((changed and 8) == 0) composer.changed(response) else composer.changedInstance(response)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changedInstance(progress)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.changed(isMember)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or (if (composer.changed(isDownloadEnabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (composer.changedInstance(onWatchedClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            flags = flags or (if (composer.changedInstance(onLovedClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            flags = flags or (if (composer.changedInstance(onShareClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if (composer.changedInstance(onRequestClick)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            flags = flags or (if (composer.changedInstance(onDownloadClick)) 67108864 else 33554432)
        }
        val dirty = if ((changed and 0x30000000) == 0) flags or (if (composer.changedInstance(this)) 536870912 else 268435456) else flags
        // 0x12492493 against 306783378 means all ten slots are unchanged and bit 0 is clear.
        if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = c.a
            val boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
            val boxKeyHash = CompositionKeys.currentHash(composer)
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = ModifierTools.materialize(composer, fillWidth)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, boxPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, boxLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                NodeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, boxModifier)
            val rowLimit = c.f(1, 480.0f).then(fillWidth)
            val rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.BOTTOM, composer, 54)
            val rowKeyHash = CompositionKeys.currentHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, rowLimit)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            ComposeUpdater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, rowModifier)
            val watchedCount = response.watchedCount
            val watchedLabel = getString(R.string.watched)
            val watched = response.isWatched
            // Watched and loved pick a gold icon when their flag is exactly true, and a lighter
            // one otherwise, null included.
            val watchedIcon = if (watched == true) R.drawable.ic_check_gold500 else R.drawable.ic_watched_spruce200
            composer.startReplaceGroup(-1777950223)
            // Each stat click wrapper is rebuilt only when its own callback slot reports changed:
            // 16384 for watched, 131072 for loved, 1048576 for share and 8388608 for request.
            val watchedChanged = (dirty and 0xe000) == 16384
            var rememberedWatched = composer.rememberedValue()
            val empty = CompositionMarkers.EMPTY
            if (watchedChanged || rememberedWatched === empty) {
                rememberedWatched = ClickLambda(1, onWatchedClick)
                composer.updateRememberedValue(rememberedWatched)
            }
            val watchedClick = rememberedWatched as Callback
            composer.endReplaceGroup()
            // (dirty shr 12) and 0x70000 moves the activity slot from bits 28 to 30 to bits 16 to
            // 18, the slot after StatButton's five inputs.
            val thisFlags = (dirty shr 12) and 0x70000
            // Passing false with defaults 8 marks enabled as omitted, so StatButton replaces it
            // with true; watched, loved and share are therefore always enabled.
            StatButton(watchedCount, watchedLabel, watchedIcon, false, watchedClick, composer, thisFlags, 8)
            val lovedCount = response.lovedCount
            val lovedLabel = getString(R.string.loved)
            val lovedIcon = if (response.isLoved == true) R.drawable.ic_like_gold500 else R.drawable.ic_like_spruce100
            composer.startReplaceGroup(-1777938832)
            val lovedChanged = (dirty and 0x70000) == 131072
            var rememberedLoved = composer.rememberedValue()
            if (lovedChanged || rememberedLoved === empty) {
                rememberedLoved = ClickLambda(2, onLovedClick)
                composer.updateRememberedValue(rememberedLoved)
            }
            val lovedClick = rememberedLoved as Callback
            composer.endReplaceGroup()
            StatButton(lovedCount, lovedLabel, lovedIcon, false, lovedClick, composer, thisFlags, 8)
            val shareLabel = getString(R.string.share)
            composer.startReplaceGroup(-1777930221)
            val shareChanged = (dirty and 0x380000) == 1048576
            var rememberedShare = composer.rememberedValue()
            if (shareChanged || rememberedShare === empty) {
                rememberedShare = ClickLambda(3, onShareClick)
                composer.updateRememberedValue(rememberedShare)
            }
            val shareClick = rememberedShare as Callback
            composer.endReplaceGroup()
            // 0x186 marks the null count (6) and the constant icon (0x180) as fixed, so neither
            // blocks a skip.
            StatButton(null, shareLabel, R.drawable.ic_add_note, false, shareClick, composer, thisFlags or 0x186, 8)
            // Members whose status is neither NO_VIDEO nor EXPIRED get the download side; everyone
            // else gets the request button.
            if (isMember && response.status != Status.NO_VIDEO.postValue && response.status != Status.EXPIRED.postValue) {
                val offlinePlay = response.isOfflinePlay
                // The download button needs offline play equal to 1, canPlay exactly true and
                // downloads enabled; otherwise a spacer keeps the row layout.
                if (offlinePlay == null || offlinePlay != 1 || response.canPlay != true || !isDownloadEnabled) {
                    composer.startReplaceGroup(720281675)
                    Spacers.spacer(composer, c.e(EmptyModifier.INSTANCE, 84.0f))
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(719884968)
                    // Without a progress item, the state defaults to NotDownloaded and the
                    // progress to 0.
                    val entryState = progress?.state ?: OfflineOptionEntryState.NotDownloaded
                    // (dirty shr 15) and 0xfc00 moves the onDownloadClick and activity slots from
                    // bits 25 to 30 down to 10 to 15: an unchanged 33554432 becomes 1024.
                    DownloadButton(entryState, (progress?.progress ?: 0.0f) / 100.0f, null, onDownloadClick, composer, (dirty shr 15) and 0xfc00)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(718959153)
                val requestCount = response.requestCount
                val requestedUsers = response.requestedUsers
                val requestLabel: String
                // An entry counts as requested when requestedUsers is present and its isRequested
                // is exactly true; the same test picks the label, picks the gold icon and disables
                // the button.
                if (if (requestedUsers != null) requestedUsers.isRequested == true else false) {
                    requestLabel = getString(R.string.requested)
                } else {
                    requestLabel = getString(R.string.request)
                }
                val requestedUsersForIcon = response.requestedUsers
                val requestIcon = if (if (requestedUsersForIcon != null) requestedUsersForIcon.isRequested == true else false) R.drawable.ic_wished_gold500
                else R.drawable.ic_wish_spruce200
                val requestedUsersForState = response.requestedUsers
                val requestEnabled = !(if (requestedUsersForState != null) requestedUsersForState.isRequested == true else false)
                composer.startReplaceGroup(-1777898893)
                val requestChanged = (dirty and 0x1c00000) == 8388608
                var rememberedRequest = composer.rememberedValue()
                if (requestChanged || rememberedRequest === empty) {
                    rememberedRequest = ClickLambda(4, onRequestClick)
                    composer.updateRememberedValue(rememberedRequest)
                }
                val requestClick = rememberedRequest as Callback
                composer.endReplaceGroup()
                // defaults is 0 here, so requestEnabled is honoured and the button turns off once
                // requested.
                StatButton(requestCount, requestLabel, requestIcon, requestEnabled, requestClick, composer, thisFlags, 0)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StatsRowRestart(this, response, progress, isMember, isDownloadEnabled, onWatchedClick, onLovedClick, onShareClick,
                onRequestClick, onDownloadClick, changed))
        }
    }

    // Draws an optional count above a rounded pill holding an icon and a label. A null count hides
    // the number; a count of 12345 formats as 12,345 in locales that group digits with commas.
    fun StatButton(count: Int?, label: String, iconRes: Int, enabled: Boolean, onClick: Callback, composer: UiComposer, changed: Int, defaults: Int) {
        var isEnabled = enabled
        composer.startRestartGroup(-614668182)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(count)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(iconRes)) 256 else 128)
        }
        // Bit 8 of defaults marks enabled as omitted: its slot is set to 0xc00, and the body uses
        // true.
        val enabledDefaulted = defaults and 8
        if (enabledDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(isEnabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
        }
        // 0x2493 against 9362 covers bit 0 and the count, label, icon, enabled and onClick slots.
        if ((dirty and 0x2493) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (enabledDefaulted != 0) {
                isEnabled = true
            }
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, centerHorizontally, composer, 48)
            val columnKeyHash = CompositionKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val emptyModifier = EmptyModifier.INSTANCE
            val columnModifier = ModifierTools.materialize(composer, emptyModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)
            composer.startReplaceGroup(-1150291413)
            if (count != null) {
                val countText = DecimalFormat("#,###").format(count)
                val countStyle = composer.consume(TypographyLocals.LOCAL).caption
                val countColor = ResourceLoaders.color(R.color.count_text, composer)
                Texts.text(countText, androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), countColor, 0L, null, 0L, 0L, 0,
                    false, 0, 0, null, countStyle, composer, 48, 0, 131064)
            }
            composer.endReplaceGroup()
            val pillModifier = androidx.compose.foundation.layout.a.k(a.b(ClipModifiers.clip(c.f(2, 0.0f), RoundedShapes.rounded(8.0f)),
                ResourceLoaders.color(R.color.award_border, composer), Shapes.RECTANGLE), 8.0f)
            val alpha: Float
            if (isEnabled) {
                alpha = 1.0f
            } else {
                alpha = 0.5f
            }
            // A disabled pill is faded to 0.5 alpha; an enabled one keeps its modifier chain
            // unchanged.
            val fadedModifier = if (alpha != 1.0f) androidx.compose.ui.graphics.a.b(pillModifier, 0.0f, 0.0f, alpha, 0.0f, null, true, 126971)
            else pillModifier
            composer.startReplaceGroup(-1150269931)
            val clickChanged = (dirty and 0xe000) == 16384
            var remembered = composer.rememberedValue()
            if (clickChanged || remembered === CompositionMarkers.EMPTY) {
                remembered = ClickLambda(5, onClick)
                composer.updateRememberedValue(remembered)
            }
            val click = remembered as Callback
            composer.endReplaceGroup()
            // isEnabled is passed together with the click wrapper when building the pill's
            // modifier.
            val clickableModifier = a.d(fadedModifier, isEnabled, click, 6)
            val rowPolicy = RowLayout.measurePolicy(Arrangements.CENTER, Alignments.CENTER_VERTICALLY, composer, 54)
            val rowKeyHash = CompositionKeys.currentHash(composer)
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, clickableModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setPolicy, rowPolicy)
            ComposeUpdater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, rowModifier)
            // (dirty shr 6) and 0xe forwards iconRes's slot from bits 7 to 9 to the painter call's
            // first slot.
            val painter = ResourceLoaders.painter(iconRes, composer, (dirty shr 6) and 0xe)
            val white = ColorValue.WHITE
            IconViews.painterIcon(painter, label, c.c(emptyModifier, 16.0f), white, composer, (dirty and 0x70) or 0xd80, 0)
            Spacers.spacer(composer, c.e(emptyModifier, 8.0f))
            Texts.text(label, null, white, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer.consume(TypographyLocals.LOCAL).label,
                composer, ((dirty shr 3) and 0xe) or 0x180, 0, 131066)
            composer.endNode()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(StatButtonRestart(this, count, label, iconRes, isEnabled, onClick, changed, defaults))
        }
    }

    // Launches the report task with the reason, then dismisses the report sheet at once, without
    // waiting for the task.
    override fun onReportSelected(reason: ReportReason?) {
        val model = getViewModel()
        CoroutineLauncher.launch(ViewModelScopes.scope(model), null, ViewModelTask(model, reason, null, 22), 3)
        (reportSheetLazy.value as ReportSheet).dialogLazy.value.dismiss()
    }

    // Draws three tabs titled tab_info, share and tab_notes in a weighted tab row with the accent
    // colour, plus an action icon button only while tab 1 is selected. selectedTab 0 shows the row
    // alone; selectedTab 1 adds the button.
    fun TabBar(selectedTab: Int, onTabSelected: ArgCallback, onAction: Callback, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1637967667)
        // The slots are selectedTab, onTabSelected, onAction and the activity; 0x493 against 1170
        // means all four are unchanged.
        val dirty = changed or (if (composer.changed(selectedTab)) 4 else 2) or (if (composer.changedInstance(onTabSelected)) 32 else 16) or
            (if (composer.changedInstance(onAction)) 256 else 128) or (if (composer.changedInstance(this)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val titles = UiKit.listOf(arrayOf(getString(R.string.tab_info), getString(R.string.share), getString(R.string.tab_notes)))
            val fillWidth = c.a
            val centerVertically = Alignments.CENTER_VERTICALLY
            val rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val rowModifier = ModifierTools.materialize(composer, fillWidth)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, rowModifier)
            // (dirty and 0xe) passes selectedTab's slot straight to the tab row's first slot.
            TabBars.tabRow(selectedTab, LayoutWeightElement(1.0f, true), ColorValue.TRANSPARENT, ResourceLoaders.color(R.color.accent, composer), 0.0f,
                ComposableSupport.rememberLambda(1664582511, TabIndicatorContent(selectedTab), composer), FilmDetailComposables.tabDivider,
                ComposableSupport.rememberLambda(-29224593, TabsContent(selectedTab, onTabSelected, titles), composer), composer,
                (dirty and 0xe) or 0xdb0180)
            composer.startReplaceGroup(542439395)
            if (selectedTab == 1) {
                // ((dirty shr 6) and 0xe) forwards onAction's slot from bits 7 to 9: an unchanged
                // 128 becomes 2.
                ComposableSupport.iconButton(onAction, null, false, null, null, FilmDetailComposables.tabAction, composer,
                    ((dirty shr 6) and 0xe) or 0x180000, 62)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(this, selectedTab, onTabSelected, onAction, changed))
        }
    }

    // With a non-null author the position must be non-null, since the !! stops with an exception
    // otherwise; a null author does nothing.
    override fun onAuthorMoreClicked(integer: Int?, author: Author?) {
        if (author != null) {
            val model = getViewModel()
            val position: Int = integer!!
            CoroutineLauncher.launch(ViewModelScopes.scope(model), null, AuthorTask(model, author, position, null), 3)
        }
    }

    // Draws a tag as a clickable surface with radius 40, the scheme's secondaryContainer colour
    // and a border of width 1, with its content built from the tag.
    fun TagChip(tag: Tag, onClick: Callback, modifier: UiModifier?, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(229055494)
        val dirty = changed or (if (composer.changedInstance(tag)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // ((dirty shr 3) and 0xe) forwards onClick's slot from bits 4 to 6 into the surface's
            // first slot.
            Surfaces.clickableSurface(onClick, modifier, false, RoundedShapes.rounded(40.0f),
                composer.consume(ColorSchemeLocals.LOCAL).secondaryContainer, 0L, 0.0f, 0.0f,
                Borders.stroke(1.0f, ColorFactory.fromArgb(4292927712L)), null,
                ComposableSupport.rememberLambda(-697944229, TagChipContent(3, tag), composer), composer, ((dirty shr 3) and 0xe) or 0x6000030, 740)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContentRestart(this, tag, onClick, modifier, changed, 0))
        }
    }

    // Closes the note sheet first in every case, then follows only when both the position and the
    // author are non-null.
    override fun onFollowAuthor(integer: Int?, author: Author?) {
        if (getNoteSheet().isShowing()) {
            getNoteSheet().dismiss()
        }
        if (integer != null && author != null) {
            val model = getViewModel()
            val authorId = author.id
            val name = author.name
            CoroutineLauncher.launch(ViewModelScopes.scope(model), null, FollowTask(model, name, authorId, null, 0), 3)
        }
    }

    // Lays the tags out in a flow row and shows an expand button once the recorded full height
    // exceeds 2.1 times the recorded row height. Both heights live in remembered holders that
    // start at 0.
    fun TagSection(list: List<Tag>, onTagClick: ArgCallback, onSeeAll: Callback, composer: UiComposer, changed: Int) {
        val startAlign = ComposeFunction.START_ALIGN
        composer.startRestartGroup(-1993851423)
        val dirty = changed or (if (composer.changedInstance(list)) 4 else 2) or (if (composer.changedInstance(onTagClick)) 32 else 16) or
            (if (composer.changedInstance(onSeeAll)) 256 else 128) or (if (composer.changedInstance(this)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(164194573)
            var rememberedFull = composer.rememberedValue()
            val empty = CompositionMarkers.EMPTY
            if (rememberedFull === empty) {
                rememberedFull = IntStateHolder(0)
                composer.updateRememberedValue(rememberedFull)
            }
            val fullHeight = rememberedFull as IntStateHolder
            composer.endReplaceGroup()
            composer.startReplaceGroup(164196653)
            var rememberedRow = composer.rememberedValue()
            if (rememberedRow === empty) {
                rememberedRow = IntStateHolder(0)
                composer.updateRememberedValue(rememberedRow)
            }
            val rowHeight = rememberedRow as IntStateHolder
            composer.endReplaceGroup()
            val fillWidth = c.a
            val sectionModifier = androidx.compose.foundation.layout.a.l(fillWidth, 16.0f, 24.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val keyHash = CompositionKeys.currentHash(composer)
            val locals = composer.currentCompositionLocalMap
            val columnModifier = ModifierTools.materialize(composer, sectionModifier)
            val factory = NodeSetters.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, columnModifier)
            composer.startReplaceGroup(416950799)
            var rememberedRecorder = composer.rememberedValue()
            // SizeRecorder is remembered once and writes into fullHeight; rowHeight goes into the
            // flow row's content lambda together with the tags.
            if (rememberedRecorder === empty) {
                rememberedRecorder = SizeRecorder(fullHeight, 0)
                composer.updateRememberedValue(rememberedRecorder)
            }
            val recordSize = rememberedRecorder as ArgCallback
            composer.endReplaceGroup()
            UiElements.flowRow(androidx.compose.ui.layout.a.d(fillWidth, recordSize), SpacedArrangement(8.0f, true, startAlign),
                SpacedArrangement(8.0f, true, startAlign), null, 0, 3,
                ComposableSupport.rememberLambda(-1272695962, SectionContent(list, this, onTagClick, rowHeight, 3), composer), composer, 1769910, 24)
            // offer expanding once the tags wrap past roughly two rows
            val overflowing = fullHeight.getIntValue() > rowHeight.getIntValue() * 2.1f
            // rowHeight 40 and fullHeight 120 gives 120 > 84, so the button shows; fullHeight 80
            // does not. On the first composition both are 0, and 0 > 0 is false, so the button
            // stays hidden until heights have been recorded.
            composer.startReplaceGroup(416977733)
            if (overflowing) {
                UiKit.textButton(onSeeAll, androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 8.0f, 16.0f), false, null, null,
                    InsetValues(0.0f, 0.0f, 0.0f, 0.0f), FilmDetailComposables.expandContent, composer, ((dirty shr 6) and 0xe) or 0x30c00030, 380)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MediaSectionRestart(this, list, onTagClick, onSeeAll, changed, 3))
        }
    }

    // Inner class, so onReceive can reach this activity's view model. A broadcast carrying an
    // OfflineItem under downloadingProgressData becomes a StateTask on the view model's scope; one
    // without it is ignored, and an extra of another type fails the cast.
    inner class DownloadBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val progressData = intent.getSerializableExtra("downloadingProgressData") as OfflineItem?
            if (progressData != null) {
                val model = this@FilmDetailActivity.getViewModel()
                CoroutineLauncher.launch(ViewModelScopes.scope(model), null, StateTask(model, progressData, null, 3), 3)
            }
        }
    }
}
