/*
 * Calls the callback inside a suspending scope function and returns its result, ignoring the
 * scope.
 */
package com.bitmovin.player.core.renderer

import kotlinx.coroutines.CoroutineScope

internal class RunCoroutine(
    private val callback: () -> Any?,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = callback()
}
