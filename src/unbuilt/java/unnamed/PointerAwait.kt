/*
 * Suspend loops that call a with a pass until every element of the result's list a meets a test,
 * then return the first element. awaitAllDown only ever returns an element. awaitUpOrCancel
 * returns null instead once an element has b() true, lies outside the padded node bounds, or an
 * element from the Final pass has b() true. launchAfter starts block through xj3.z, with job and
 * block held in a LaunchLambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

val defaultHandler = HandlerLambda(3, null, 2)

suspend fun mq7.awaitAllDown(
    requireUnconsumed: Boolean = true,
    pass: y26 = y26.Main
): b36 {
    while (true) {
        val event = a(pass)
        val allDown = event.a.all {
            if (requireUnconsumed) {
                // With requireUnconsumed, an element passes only when b() and h are false and d is
                // true.
                !(it.b() || it.h || !it.d)
            } else {
                ug9.k(it)
            }
        }
        if (allDown) {
            return event.a[0]
        }
    }
}

fun CoroutineScope.launchAfter(job: ju3, block: suspend CoroutineScope.() -> Unit): ik7 =
    xj3.z(this, null, LaunchLambda(job, block, null, 27), 1)

suspend fun mq7.awaitUpOrCancel(pass: y26): b36? {
    while (true) {
        val changes = a(pass).a
        if (changes.all { ug9.l(it) }) {
            return changes[0]
        }
        for (change in changes) {
            if (change.b()) {
                return null
            }
            val bounds = m.E
            val node = m
            val touchSize = fq0.c(ug9.N(node).H.a(), node)
            val nodeSize = node.E
            // Half of the amount by which the minimum touch size exceeds the node size
            val padX = max(0f, Float.fromBits((touchSize shr 32).toInt()) - (nodeSize shr 32).toInt()) / 2f
            // Example: a touch height of 48 over a node height of 40 gives padY 4, while a node
            // larger than the touch size gives 0.
            val padY = max(0f, Float.fromBits(touchSize.toInt()) - nodeSize.toInt()) / 2f
            // The padding only applies to changes of type 1
            val factor = if (change.i == 1) 1f else 0f
            val position = change.c
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits(position.toInt())
            val extraX = padX * factor
            val extraY = padY * factor
            // Points exactly on the widened edge still count as inside.
            if (y < -extraY || x < -extraX || x > (bounds shr 32).toInt() + extraX || y > bounds.toInt() + extraY) {
                return null
            }
        }
        if (a(y26.Final).a.any { it.b() }) {
            return null
        }
    }
}
