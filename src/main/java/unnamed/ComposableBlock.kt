package unnamed

import androidx.compose.runtime.Composer

/** A composable block of one item, compiled form: the item, the composer and the changed flags. */
typealias ComposableBlock = Function3<Any?, Composer, Int, Unit>
