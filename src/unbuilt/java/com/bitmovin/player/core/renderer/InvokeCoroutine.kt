/*
 * Adapts a plain callback into a suspending scope function; the scope argument is ignored.
 */
package com.bitmovin.player.core.renderer

import kotlinx.coroutines.CoroutineScope

internal class InvokeCoroutine(
    private val callback: () -> Any?,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = callback()
}
