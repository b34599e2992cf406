package unnamed

import kotlin.math.roundToInt

/** Kotlin's Float.roundToInt under the helper name that the size resolvers call. */
fun CoroutineScopes.roundToInt(value: Float): Int = value.roundToInt()
