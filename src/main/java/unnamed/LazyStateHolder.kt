package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * A lazy list's saved-state holder (Compose's LazySaveableStateHolder, package-private in
 * foundation): a registry over the restored values that saves what its parent can save, and a
 * holder that keeps the state of items scrolled out of the composition. The keys of items that
 * left the composition are removed from the wrapped holder when the state is saved.
 */
class LazyStateHolder private constructor(
    private val wrappedHolder: SaveableStateHolder,
    private val wrappedRegistry: SaveableStateRegistry,
) : SaveableStateRegistry by wrappedRegistry,
    SaveableStateHolder {

    constructor(
        parentRegistry: SaveableStateRegistry?,
        restoredValues: Map<String, List<Any?>>?,
        wrappedHolder: SaveableStateHolder,
    ) : this(wrappedHolder, SaveableStateRegistry(restoredValues, { parentRegistry?.canBeSaved(it) ?: true }))

    override fun performSave(): Map<String, List<Any?>> {
        composedKeys.forEach { if (it != null) wrappedHolder.removeState(it) }
        return wrappedRegistry.performSave()
    }

    /** The keys of items that were composed and have left the composition. */
    @JvmField
    val composedKeys: MutableSet<Any?> = mutableSetOf()

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        wrappedHolder.SaveableStateProvider(key, content)
        @Suppress("UNCHECKED_CAST")
        val effect = SwitchedLambda2(this, 23, key) as DisposableEffectScope.() -> DisposableEffectResult
        DisposableEffect(key, effect)
    }

    override fun removeState(key: Any) {
        wrappedHolder.removeState(key)
    }
}
