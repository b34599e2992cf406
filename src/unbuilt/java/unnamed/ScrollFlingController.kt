/*
 * Drives a fling and the nested-scroll hand-off along one axis. performFling marks the fling, then
 * runs FlingScrollLambda through mutateScroll, which passes it to scrollState.e wrapped as
 * DispatchingSuspendLambda kind 22. It returns the velocity left in its VelocityHolder.
 * dispatchFling splits each delta between parent pre-consume, this axis and parent post-consume.
 * Offsets travel as Longs packing two float bit patterns, horizontal in the high 32 bits and
 * vertical in the low 32. The helpers convert that form to and from a main-axis float while
 * applying reverseDirection.
 */
package unnamed

internal class ScrollFlingController(
    private var scrollState: m07,
    private var flingBehavior: ThumbnailHolder?,
    private var density: FloatAnimationSource,
    private var orientation: jo5,
    private var reverseDirection: Boolean,
    private var nestedScrollDispatcher: NestedScrollCoordinator,
    private val velocityTracker: mz1,
) : SuspendFunction1 {
    private var isFlinging = false
    private var generation = 1
    private var flingState: CoroutineScopeImpl = CoroutineLauncher.i
    private val scrollCallback = NestedScrollConsumer(this)
    private val flingAnimation = EventAction(24, this)

    /** The scroll scope of the state while mutateScroll holds it (DispatchingSuspendLambda kind 22 sets it). */
    override var actionScope: Any?
        get() = flingState
        set(value) {
            // Any value that is not a CoroutineScopeImpl, including null, makes this cast throw.
            flingState = value as CoroutineScopeImpl
        }

    /** The nested-scroll scope that mutateScroll's block runs in. */
    override val suspendScope: Any?
        get() = scrollCallback

    suspend fun performFling(initialVelocity: Long): zf8 {
        val remaining = VelocityHolder()
        // Seeded with the full velocity and handed to FlingScrollLambda; whatever h holds once
        // mutateScroll returns is the result.
        remaining.h = initialVelocity
        isFlinging = true
        mutateScroll(Dispatchers2.Default, FlingScrollLambda(this, remaining, initialVelocity, null))
        isFlinging = false
        return zf8(remaining.h)
    }

    suspend fun settleVelocity(velocity: Long, skip: Boolean) {
        if (skip) return
        val axisVelocity = zf8.a(velocity, 0.0f, 0.0f, if (orientation == jo5.Horizontal) 1 else 2)
        val flingLambda = DurationSumLambda(this, null)
        // Copied to a local because a mutable property cannot be smart-cast to non-null for the
        // check below.
        val flingBehavior = flingBehavior
        if (flingBehavior != null && (scrollState.k() || scrollState.d())) {
            flingBehavior.b(axisVelocity, flingLambda)
        } else {
            // Without a fling behaviour, or when neither k() nor d() of scrollState is true, the
            // velocity goes straight to the lambda.
            flingLambda(axisVelocity)
        }
    }

    suspend fun mutateScroll(priority: Dispatchers2, block: suspend (Any?) -> Any?) {
        scrollState.e(priority, DispatchingSuspendLambda(this, block, null, 22))
    }

    fun mainAxisComponent(value: Long): Float {
        // Horizontal takes bits 63..32 and vertical bits 31..0, reinterpreted as a float; for
        // example, 0x3F80000000000000L read horizontally gives 1.0f.
        return Float.fromBits(
            (if (orientation == jo5.Horizontal) (value shr 32) else (value and 0xFFFFFFFFL)).toInt()
        )
    }

    fun reverseScalar(value: Float): Float {
        return if (reverseDirection) (value * -1.0f) else value
    }

    fun reverseVector(value: Long): Long {
        return if (reverseDirection) VelocityMath.scale(-1.0f, value) else value
    }

    fun packVelocity(value: Float): Long {
        // -0.0f also compares equal here, so it too yields 0L.
        if (value == 0.0f) return 0L
        if (orientation == jo5.Horizontal) {
            // The cross-axis half holds 0.0f, whose bits are 0, so 1.0f packs to
            // 0x3F80000000000000L horizontally and 0x000000003F800000L vertically.
            return (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
        }
        return (value.toRawBits().toLong() and 0xFFFFFFFFL) or (0.0f.toRawBits().toLong() shl 32)
    }

    companion object {
        // Lets the parent consume first, scrolls by the rest along the main axis,
        // then offers the leftover back to the parent; returns the total consumed.
        fun dispatchFling(
            logic: ScrollFlingController,
            scope: CoroutineScopeImpl,
            delta: Long,
            source: Int,
        ): Long {
            val parentNode = logic.nestedScrollDispatcher.parentNode
            // A parent takes part only when it is non-null and its u is true; otherwise its share
            // is 0L.
            val parent = if (parentNode != null && parentNode.u) NodeUtils.n(parentNode) else null
            val preConsumed = parent?.preConsume(source, delta) ?: 0L
            val available = VelocityMath.subtract(delta, preConsumed)
            // The direction is reversed before the main axis is extracted and again after packing,
            // so scope.a sees the reversed value while the consumed amount comes back in the
            // delta's own direction.
            val consumed = logic.reverseVector(
                logic.packVelocity(
                    scope.a(logic.mainAxisComponent(logic.reverseVector(VelocityMath.a(if (logic.orientation == jo5.Horizontal) 1 else 2, available))))
                )
            )
            val leftover = VelocityMath.subtract(available, consumed)
            val coordinatorNode = logic.nestedScrollDispatcher.parentNode
            val coordinator = if (coordinatorNode != null && coordinatorNode.u) NodeUtils.n(coordinatorNode) else null
            val postConsumed = coordinator?.postFling(source, consumed, leftover) ?: 0L
            return VelocityMath.add(VelocityMath.add(preConsumed, consumed), postConsumed)
        }
    }
}
