package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals that the app's Compose pages read. */
object PlatformLocals {
    @JvmField
    val noteCallbacks: ProvidableCompositionLocal<NoteCallbacks> = staticCompositionLocalOf { NoteCallbacks() }
}
