/*
 * Shows a playlist's detail page with Compose inside an inflated layout, and turns what the user
 * does on that page into navigation, dialogs and view-model work. onCreate inflates the layout,
 * hands drawing to its ComposeView, and starts coroutines in the lifecycle scope and the view
 * model's scope. Each draw method follows the composer's restart-group protocol: it builds a dirty
 * bitmask from changed and composer checks, skips when nothing changed, and registers a restarter
 * with the same arguments so it can be redrawn on its own. The listener overrides start other
 * activities or a confirmation dialog, and edit and delete results come back through launchers
 * registered at construction. The file-level opt-in lets the file use internal Compose runtime
 * APIs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ist.giloo.android.ui.playlist.detail.v2

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.a
import androidx.compose.foundation.layout.c
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import ist.giloo.android.R
import ist.giloo.android.base.v2.BaseActivity
import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.playlist.CreatePlaylistActivity
import androidx.compose.runtime.Composer as ActionContext
import unnamed.ActionsBarContent
import unnamed.ActionsRecomposer
import unnamed.ActionsRestarter
import unnamed.Alignments
import unnamed.Arrangements
import androidx.compose.ui.Modifier as CallbackFactory
import unnamed.UiElements
import unnamed.CardStyles
import unnamed.ColorValue
import unnamed.ColumnLayout
import unnamed.ComposableSupport
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.CompositionMarkers
import unnamed.NodeHelpers
import unnamed.CompositionKeys
import unnamed.ConfirmDialogFragment
import unnamed.ContentRestarter
import unnamed.ContentState
import unnamed.RoundedShapes
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.CuratorHeaderContent
import unnamed.CuratorHeaderRecomposer
import unnamed.CuratorListener
import androidx.compose.runtime.State as DerivedValue
import unnamed.DialogCallback
import unnamed.DurationUtils
import unnamed.EmptyContent
import unnamed.EmptyModifier
import unnamed.ErrorLogger
import unnamed.Effects
import unnamed.PlaylistDetailAction
import unnamed.FavoriteToggleJob
import unnamed.FragmentHomeBinding
import unnamed.HeaderRestarter
import kotlinx.coroutines.CoroutineScope as LaunchScope
import unnamed.LazyValue
import unnamed.LifecycleScopes
import unnamed.ListStates
import unnamed.ModifierTools
import unnamed.NoArgCallback
import unnamed.NodeSetters
import unnamed.ComposeUpdater
import unnamed.NullChecks
import unnamed.PlatformLocals
import unnamed.PlaylistActionsContinuation
import unnamed.PlaylistContentRenderer
import unnamed.PlaylistDetailContinuation
import unnamed.PlaylistDetailState
import unnamed.PlaylistDetailViewModel
import unnamed.PlaylistItemListener
import unnamed.PlaylistResultCallback
import unnamed.PlaylistStateCollector
import unnamed.Spacers
import unnamed.States
import unnamed.Surfaces
import unnamed.Texts
import unnamed.ColorSchemeLocals
import unnamed.TwoArgCallback
import unnamed.TypographyLocals
import unnamed.UserActionListener
import androidx.compose.runtime.MutableState as ValueState
import unnamed.ViewFinder
import unnamed.SplashViewModelInitializer

/**
 * The activity is itself the curator, playlist-item and user-action listener, so the composables
 * it draws get `this` and call straight back into the overrides below.
 */
class PlaylistDetailActivity : BaseActivity<PlaylistDetailViewModel>(), CuratorListener, PlaylistItemListener, UserActionListener {
    /**
     * Built on first access by SplashViewModelInitializer(11, this). LazyThreadSafetyMode.NONE
     * does no locking, so the value must only be read from one thread, the main thread.
     */
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, SplashViewModelInitializer(11, this))
    /**
     * getRequestedPage casts this holder's value to Number, so the value it yields must be numeric
     * or that cast throws ClassCastException.
     */
    val pageIndexState = LazyValue(PlaylistDetailAction(this, 0))
    @JvmField val loadingDialogHolder = LazyValue(PlaylistDetailAction(this, 1))
    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it is started, as registerForActivityResult requires. Results go to
     * PlaylistResultCallback with selector 0.
     */
    val playlistLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PlaylistResultCallback(this, 0),
        )

    /**
     * Opens the playlist editor with the playlist passed under "keyPlaylist", which may be null.
     * The result comes back through playlistLauncher's callback, and the null second argument
     * means no launch options.
     */
    override fun onPlaylistEdit(data: GetPlaylistsByUsernameResponse.Data?) {
        val intent = Intent(this, CreatePlaylistActivity::class.java)
        intent.putExtra("keyPlaylist", data)
        playlistLauncher.launch(intent, null)
    }

    /**
     * A link with a null type is ignored. Any type other than the email type goes to the view
     * branch below.
     */
    override fun onLinkSelected(link: Link) {
        if (link.type == null) {
            return
        }
        // Email links are matched by comparing the type with the EMAIL entry's postValue, not with
        // the enum itself.
        if (NullChecks.areEqual(link.type, Link.LinkType.EMAIL.postValue)) {
            val path = link.path
            if (path != null) {
                // ACTION_SENDTO with a bare "mailto:" URI limits the choice to email apps, and the
                // address itself travels in EXTRA_EMAIL as a one-element array.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.setData(Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(path))
                // startActivity is only called when some app resolves the intent, so this branch
                // cannot throw ActivityNotFoundException. With no email app the tap does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
        } else {
            // Any other non-null type is opened as a view intent when it has a path. If no app
            // can handle it, nothing happens.
            val viewPath = link.path
            if (viewPath != null) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewPath)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * Registered at construction like playlistLauncher, with results routed to
     * PlaylistResultCallback using selector 1.
     */
    val deleteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PlaylistResultCallback(this, 1),
        )

    /**
     * Asks for confirmation before removing a playlist. The confirm and cancel outcome is handled
     * by DialogCallback, which gets the same data, selector 4 and this activity.
     */
    override fun onPlaylistDelete(data: GetPlaylistsByUsernameResponse.Data?) {
        val title = getString(R.string.remove_playlist_title)
        // A null playlist or a null title puts an empty string into the question text instead of
        // failing.
        val titleZhTw = data?.titleZhTw ?: ""
        ConfirmDialogFragment.newInstance(
            title,
            getString(R.string.ask_for_remove_playlist, titleZhTw),
            getString(R.string.dialog_discard),
            getString(R.string.dialog_cancel),
            DialogCallback(data, 4, this),
        ).showDialog(supportFragmentManager, ConfirmDialogFragment::class.java.simpleName)
    }

    /**
     * Assigned only in onCreate when the compose_view child exists. Reading it earlier, or after
     * that lookup failed, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * The property would otherwise compile to a JVM getter named getViewModel(), which clashes
     * with the override below, so the getter is renamed.
     */
    @get:JvmName("playlistViewModel")
    val viewModel: PlaylistDetailViewModel
        get() = viewModelLazy.value as PlaylistDetailViewModel

    /**
     * Serves the base class the same lazily created instance, cast from viewModelLazy.
     */
    override fun getViewModel(): PlaylistDetailViewModel = viewModel

    /**
     * Draws the bottom action bar inside a Surface. The four callbacks and three flags are passed
     * unchanged to ActionsBarContent, which decides what to show for a logged-in user, an owner
     * and the follow state.
     */
    fun drawActions(
        isFollowing: Boolean,
        isLoggedIn: Boolean,
        isOwn: Boolean,
        onShareClick: NoArgCallback,
        onEditClick: NoArgCallback,
        onDeleteClick: NoArgCallback,
        onFollowClick: NoArgCallback,
        composer: ActionContext,
        changed: Int,
    ) {
        composer.startRestartGroup(-1241734344)
        // Each argument gets its own bit pair: the higher bit when the composer reports a change
        // and the lower bit when it does not. For example, isFollowing contributes 4 when changed
        // and 2 when unchanged, and onFollowClick contributes 1048576 or 524288. Callbacks are
        // compared by instance.
        val dirty = changed or
            (if (composer.changed(isFollowing)) 4 else 2) or
            (if (composer.changed(isLoggedIn)) 32 else 16) or
            (if (composer.changed(isOwn)) 256 else 128) or
            (if (composer.changedInstance(onShareClick)) 2048 else 1024) or
            (if (composer.changedInstance(onEditClick)) 16384 else 8192) or
            (if (composer.changedInstance(onDeleteClick)) 131072 else 65536) or
            (if (composer.changedInstance(onFollowClick)) 1048576 else 524288)
        // The sum of all the "unchanged" bits is 2+16+128+1024+8192+65536+524288 = 599186. The
        // mask also covers bit 0, so the test passes only when every argument reports unchanged,
        // bit 0 of changed is clear, and the composer allows skipping.
        if ((dirty and 0x92493) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Surfaces.surface(
                c.b(c.a, 56f),
                null,
                composer.consume(ColorSchemeLocals.LOCAL).backgroundColor,
                0L,
                8f,
                null,
                ComposableSupport.rememberLambda(
                    1451688317,
                    ActionsBarContent(
                        onShareClick,
                        onEditClick,
                        isLoggedIn,
                        onDeleteClick,
                        isOwn,
                        onFollowClick,
                        isFollowing,
                    ),
                    composer,
                ),
                composer,
                12779526,
                90,
            )
        }
        // endRestartGroup returns null when nothing in the group read observable state. Otherwise
        // ActionsRestarter stores the original arguments and the caller's changed value so the
        // composer can redraw just this bar.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ActionsRestarter(
                this,
                isFollowing,
                isLoggedIn,
                isOwn,
                onShareClick,
                onEditClick,
                onDeleteClick,
                onFollowClick,
                changed,
            ))
        }
    }

    /**
     * A curator without a username opens nothing. Otherwise the profile screen gets the username
     * under "userName".
     */
    override fun onCuratorSelected(curator: Curator) {
        val curatorUsername = curator.username
        if (curatorUsername != null) {
            val intent = Intent(this, OtherMemberActivity::class.java)
            intent.putExtra("userName", curatorUsername)
            startActivity(intent)
        }
    }

    /**
     * The episode id must be non-null: the !! on it throws NullPointerException before any intent
     * is started.
     */
    override fun onEpisodeSelected(episode: Episode) {
        val intent = Intent(this, FilmDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("episodeId", episode.id!!)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Following runs as a coroutine in the scope taken from the view model, with
     * PlaylistActionsContinuation holding the view model and curator. This method returns at once
     * and does not wait for the result.
     */
    override fun onCuratorFollowed(curator: Curator) {
        val viewModel = viewModel
        CoroutineLauncher.launch(
            CoroutineScopes.viewModelScope(viewModel),
            null,
            PlaylistActionsContinuation(viewModel, curator, null),
            3
        )
    }

    /**
     * Draws a clickable card for the curator. A remembered Boolean state is kept across
     * recompositions and passed to CuratorHeaderContent.
     */
    fun drawCuratorHeader(
        curator: Curator,
        modifier: CallbackFactory,
        composer: ActionContext,
        changed: Int,
    ) {
        composer.startRestartGroup(-1047899491)
        var dirty: Int
        // When the caller leaves curator's bits at 0, the composer is asked directly. If bit 8 of
        // changed is clear, an equality check is used, otherwise an instance check. A change
        // yields 4, no change yields 2.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changed(curator) else composer.changedInstance(curator)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(this)) 256 else 128)
        }
        // 0x93 covers the "unchanged" bits of curator (2), modifier (16) and this (128), plus bit
        // 0. 146 = 2+16+128, so the card is skipped only when all three are unchanged.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-51768855)
            var rememberedState = composer.rememberedValue()
            val empty = CompositionMarkers.EMPTY
            // The state is created with true only the first time this slot is composed, while the
            // remembered value is still the empty marker. Later passes reuse the same object, so
            // whatever content writes into it survives recomposition.
            if (rememberedState === empty) {
                rememberedState = States.mutableOf(true)
                composer.updateRememberedValue(rememberedState)
            }
            val headerState = rememberedState as ValueState<Boolean>
            composer.endReplaceGroup()
            val fillModifier = modifier.then(c.a)
            composer.startReplaceGroup(-51764345)
            val thisChanged = composer.changedInstance(this)
            // The click callback is rebuilt when curator was reported changed (bits equal 4), when
            // bit 8 allows an instance check and that check differs, or when the activity instance
            // changed. Otherwise the remembered callback is reused.
            val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(curator)) or thisChanged
            var rememberedClick = composer.rememberedValue()
            if (invalid || rememberedClick === empty) {
                rememberedClick = CuratorHeaderRecomposer(this, curator, 0)
                composer.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as NoArgCallback
            composer.endReplaceGroup()
            // The card receives the click through a.d together with fillModifier, and its colour
            // comes from the current color scheme's cardColor.
            UiElements.card(
                a.d(fillModifier, false, onClick, 7),
                RoundedShapes.rounded(8f),
                CardStyles.colors(composer.consume(ColorSchemeLocals.LOCAL).cardColor, composer, 0),
                CardStyles.elevation(62),
                null,
                ComposableSupport.rememberLambda(
                    1210986767,
                    CuratorHeaderContent(curator, this, headerState),
                    composer
                ),
                composer,
                196608,
                16
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Selector 4 tells HeaderRestarter to redraw through the curator header rather than
            // the playlist header, which shares the class with selector 5.
            scope.updateScope(HeaderRestarter(this, curator, modifier, changed, 4))
        }
    }

    /**
     * Reads the page index held by pageIndexState. onCreate calls this once, so later changes to
     * the holder do not reach the job started there.
     */
    fun getRequestedPage(): Int {
        return (pageIndexState.value as Number).toInt()
    }

    /**
     * Draws a padded column with the playlist title, episode count and description. A null
     * response still draws all three, using fallbacks.
     */
    fun drawPlaylistHeader(
        response: GetPlaylistMetaResponse?,
        modifier: CallbackFactory,
        composer: ActionContext,
        changed: Int,
    ) {
        composer.startRestartGroup(241939909)
        var dirty: Int
        // Uses the same bit-pair scheme as drawCuratorHeader, applied to response, modifier and
        // this, with the same 146 skip test below.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.changed(response) else composer.changedInstance(response)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        val dirtyWithThis =
            if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(this)) 256 else 128) else dirty
        if ((dirtyWithThis and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The column node is built by hand here: measure policy, composition locals and the
            // materialized modifier are set on the node, and endNode closes it.
            val paddedModifier = androidx.compose.foundation.layout.a.l(modifier.then(c.a), 16f, 16f)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val keyHash = CompositionKeys.currentHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierTools.materialize(composer, paddedModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // When the composer is inserting, a new layout node is created from nodeFactory.
            // Otherwise the existing node at this position is reused and only its setters are
            // applied again.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            ComposeUpdater.set(composer, NodeSetters.setLocals, localMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids rewriting an unchanged hash on every pass.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, NodeSetters.setModifier, materializedModifier)
            // Saved playlists show the localized save label instead of their own title. Otherwise
            // the title comes from titleZhTw, and a null title is drawn as an empty string.
            val title =
                if (NullChecks.areEqual(response?.type, GetPlaylistsByUsernameResponse.Data.Type.SAVED.postValue)) {
                    getString(R.string.global_save_text)
                } else {
                    response?.titleZhTw
                }
            Texts.text(
                title ?: "",
                null,
                composer.consume(ColorSchemeLocals.LOCAL).contentColor,
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer.consume(TypographyLocals.LOCAL).titleStyle,
                composer,
                0,
                0,
                131066
            )
            Spacers.spacer(composer, c.b(EmptyModifier.INSTANCE, 16f))
            // A null response or a null episodeCount is formatted as 0 programs.
            val string = getString(R.string.playlist_programs_count, response?.episodeCount ?: 0)
            Texts.text(
                string,
                null,
                ColorValue.withAlpha(0.7f, composer.consume(ColorSchemeLocals.LOCAL).contentColor),
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer.consume(TypographyLocals.LOCAL).subtitleStyle,
                composer,
                0,
                0,
                131066
            )
            Spacers.spacer(composer, c.b(EmptyModifier.INSTANCE, 16f))
            val description = response?.descriptionZhTw ?: ""
            Texts.text(
                description,
                null,
                ColorValue.withAlpha(0.7f, composer.consume(ColorSchemeLocals.LOCAL).contentColor),
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer.consume(TypographyLocals.LOCAL).bodyStyle,
                composer,
                0,
                0,
                131066
            )
            // Closes the column node opened by startReusableNode. It must come before
            // endRestartGroup so the node and group nesting match.
            composer.endNode()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(HeaderRestarter(this, response, modifier, changed, 5))
        }
    }

    /**
     * Main page body. It collects the view model's UI state, remembers scopes, list state and
     * callbacks, derives a Boolean from scroll and content state, and feeds it to a collector
     * effect before drawing everything through PlaylistContentRenderer.
     */
    fun drawPlaylistContent(
        playlistViewModel: PlaylistDetailViewModel,
        composer: ActionContext,
        changed: Int,
    ) {
        composer.startRestartGroup(2079300100)
        // Only two inputs are tracked: playlistViewModel (4 changed, 2 unchanged) and this (32,
        // 16). 0x13 checked against 18 means both unchanged and bit 0 clear.
        val dirty =
            (if (composer.changedInstance(playlistViewModel)) 4 else 2) or changed or
                (if (composer.changedInstance(this)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Collecting uiState here means every new PlaylistDetailState recomposes this method
            // with the latest value.
            val viewState =
                States.collect(playlistViewModel.uiState, composer).value as PlaylistDetailState
            var rememberedScope = composer.rememberedValue()
            val empty = CompositionMarkers.EMPTY
            if (rememberedScope === empty) {
                // One coroutine scope is created the first time and then reused, so work launched
                // from callbacks outlives a single recomposition.
                rememberedScope = Effects.coroutineScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val scope = rememberedScope as LaunchScope
            val noteCallbacks = composer.consume(PlatformLocals.noteCallbacks)
            val screenWidthDp =
                composer.consume(LocalConfiguration).screenWidthDp
            // Screens at least 600dp wide use the wide layout.
            val isTablet = screenWidthDp >= 600
            val listState = ListStates.remember(composer)
            val rememberedState = DurationUtils.rememberState(composer)
            composer.startReplaceGroup(-540835912)
            val scopeChanged = composer.changedInstance(scope)
            val viewModelBits = dirty and 0xe
            val invalid = scopeChanged or (viewModelBits == 4 || composer.changedInstance(playlistViewModel)) or
                composer.changedInstance(this)
            var rememberedCallback = composer.rememberedValue()
            if (invalid || rememberedCallback === empty) {
                // The callback is rebuilt when the scope, the view model or the activity instance
                // changes, so it never keeps a stale reference to any of them.
                rememberedCallback = ActionsRecomposer(scope, playlistViewModel, this, 4)
                composer.updateRememberedValue(rememberedCallback)
            }
            val contentCallback = rememberedCallback as NoArgCallback
            composer.endReplaceGroup()
            // A playlist whose meta has no ownerUser gives ownerType 1. When meta itself is null
            // this also gives 1, and a present ownerUser gives 2.
            val ownerType = if (viewState.meta?.ownerUser == null) 1 else 2
            // Wrapping these three values with rememberUpdated lets the derived state read their
            // current values without being rebuilt each time they change.
            val episodeCount = States.rememberUpdated(viewState.episodes.size, composer)
            val currentPage = States.rememberUpdated(viewState.currentPage, composer)
            val content = States.rememberUpdated(viewState.content, composer)
            composer.startReplaceGroup(-540819453)
            val tabletChanged = composer.changed(isTablet)
            var rememberedDerived = composer.rememberedValue()
            // The derived state is rebuilt only when isTablet flips, for example when a 590dp
            // window is resized to 620dp. Every other input reaches it through listState or the
            // updated holders.
            if (tabletChanged || rememberedDerived === empty) {
                rememberedDerived = States.derived(
                    ContentState(listState, isTablet, ownerType, currentPage, content, episodeCount)
                )
                composer.updateRememberedValue(rememberedDerived)
            }
            val topBarState = rememberedDerived as DerivedValue<*>
            composer.endReplaceGroup()
            // Reading value during composition makes this method recompose when the derived
            // Boolean changes.
            val topBarValue = topBarState.value as Boolean
            composer.startReplaceGroup(-540799497)
            // The collector is rebuilt when the derived-state object, the view model or the
            // activity changes. It is passed to Effects.launched together with topBarValue.
            val effectInvalid = composer.changed(topBarState) or
                (viewModelBits == 4 || composer.changedInstance(playlistViewModel)) or
                composer.changedInstance(this)
            var rememberedEffect = composer.rememberedValue()
            if (effectInvalid || rememberedEffect === empty) {
                val collector = PlaylistStateCollector(playlistViewModel, this, topBarState, null, 10)
                composer.updateRememberedValue(collector)
                rememberedEffect = collector
            }
            val playlistStateJob = rememberedEffect as TwoArgCallback
            composer.endReplaceGroup()
            Effects.launched(composer, playlistStateJob, topBarValue)
            Surfaces.surface(
                c.c,
                null,
                composer.consume(ColorSchemeLocals.LOCAL).backgroundColor,
                0L,
                0f,
                null,
                ComposableSupport.rememberLambda(
                    416089503,
                    PlaylistContentRenderer(
                        viewState,
                        contentCallback,
                        rememberedState,
                        this,
                        listState,
                        isTablet,
                        currentPage,
                        noteCallbacks,
                        playlistViewModel,
                    ),
                    composer
                ),
                composer,
                12582918,
                122
            )
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Selector 7 makes ContentRestarter redraw through drawPlaylistContent with the same
            // view model and changed value. drawEmptyState uses 8.
            restartScope.updateScope(ContentRestarter(this, playlistViewModel, changed, 7))
        }
    }

    /**
     * Draws the empty or fallback page. Its only input, onBackClick, is forwarded to EmptyContent.
     */
    fun drawEmptyState(onBackClick: NoArgCallback, composer: ActionContext, changed: Int) {
        composer.startRestartGroup(-1826378878)
        // OR-ing 6 fills the first slot's bits, so the skip test depends only on onBackClick's
        // instance check (16 when unchanged) and bit 0 of changed.
        if (((changed or 6 or (if (composer.changedInstance(onBackClick)) 32 else 16)) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            Surfaces.surface(
                null,
                null,
                composer.consume(ColorSchemeLocals.LOCAL).backgroundColor,
                0L,
                4f,
                null,
                ComposableSupport.rememberLambda(
                    564703901,
                    EmptyContent(1, onBackClick),
                    composer
                ),
                composer,
                12779520,
                91
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContentRestarter(this, onBackClick, changed, 8))
        }
    }

    /**
     * The inflated root must be a ConstraintLayout that contains compose_view. Only then is the
     * screen bound and set as content, and only then are its background jobs started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // A missing child gives null, which skips the whole setup and falls through to the failure
        // below.
        val composeView =
            ViewFinder.findChildViewById(
                view,
                R.id.compose_view,
            ) as ComposeView?
        if (composeView != null) {
            val constraintLayout = view as ConstraintLayout
            binding = FragmentHomeBinding(constraintLayout, composeView)
            setContentView(constraintLayout)
            // The Compose content is installed before the coroutines below are launched, so their
            // first emissions already have a composition to update.
            binding.composeView.setContent(
                ComposableContent(
                    ComposeHost(this, 1),
                    true,
                    943708899,
                ),
            )
            // Three lifecycle-scoped jobs are started with selectors 1, 3 and 5 of
            // PlaylistDetailContinuation. They run concurrently, and the launch order does not
            // make any of them wait for another.
            CoroutineLauncher.launch(
                LifecycleScopes.lifecycleScope(this),
                null,
                PlaylistDetailContinuation(this, null, 1),
                3,
            )
            CoroutineLauncher.launch(
                LifecycleScopes.lifecycleScope(this),
                null,
                PlaylistDetailContinuation(this, null, 3),
                3,
            )
            CoroutineLauncher.launch(
                LifecycleScopes.lifecycleScope(this),
                null,
                PlaylistDetailContinuation(this, null, 5),
                3,
            )
            val viewModel = viewModel
            val requestedPage = getRequestedPage()
            // The initial load runs in the view model's scope with the page read just above. Its
            // true flag and selector 1 are passed to FavoriteToggleJob unchanged.
            CoroutineLauncher.launch(
                CoroutineScopes.viewModelScope(viewModel),
                null,
                FavoriteToggleJob(viewModel, true, requestedPage, null, 1),
                3
            )
            return
        }
        // Reached only when compose_view is absent. The message names the missing view by its
        // resource name.
        ErrorLogger.fail("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.compose_view)))
    }

    companion object {
        /** Read by the page's compiled lambdas when they start; it holds no state. */
        @JvmField val companionMarker = 0
    }
}
