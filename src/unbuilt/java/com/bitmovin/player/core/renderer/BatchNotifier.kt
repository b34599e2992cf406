/*
 * Each invocation passes the fixed flag to onChanged on every listener, in list order.
 */
package com.bitmovin.player.core.renderer

import com.bitmovin.player.core.report.RendererListener

internal class BatchNotifier(
    private val list: List<RendererListener>,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        list.forEach {
            it.onChanged(flag)
        }
    }
}
