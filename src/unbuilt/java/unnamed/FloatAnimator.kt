package unnamed

import kotlinx.coroutines.withContext
import kotlin.math.abs

class FloatAnimator(
    private val api: RemoteApi,
    private val delegate: Delegate,
    private val curve: FadeCurve,
) : FlingHandler {

    private val context: CoroutineContextRef = CoroutineLauncher.defaultContext

    private suspend fun runAnimation(
        animation: Animation,
        adjustedAmount: Float,
        velocity: Float,
        callback: ProgressCallback,
    ) = if (abs(adjustedAmount) == 0f || abs(velocity) == 0f) {
        animationStateOf(adjustedAmount, velocity)
    } else {
        // Projects where a decay fling starting at 0 with this velocity would come to rest.
        val currentVelocity = DecayCalculator(delegate.spec).targetValue(
            FloatVector(0f),
            FloatVector(velocity),
        ).value

        // If the projected decay distance reaches the offset, a fling is used; otherwise the curve
        // animation covers the shortfall.
        val strategy = if (abs(currentVelocity) >= abs(adjustedAmount)) {
            FlingSpec(24, delegate)
        } else {
            DecorViewWrapper(curve)
        }

        strategy.perform(
            animation,
            adjustedAmount,
            velocity,
            callback,
        ).state
    }

    override suspend fun animate(
        animation: DecayFlingAnimation,
        value: Float
    ) = animateValue(
        animation = animation,
        value = value,
        keyboardController = FlingDefaults.emptyCallback
    )

    private suspend fun animateOnContext(
        animation: Animation,
        value: Float,
        keyboardController: (Float) -> Unit,
    ): AnimResult = withContext(context) {
        // The offset is computed on the launcher's default context before the animation runs
        // there.
        val adjustedAmount = api.adjustedOffset(value)

        AnimResult(
            adjustedAmount,
            runAnimation(
                animation = animation,
                adjustedAmount = adjustedAmount,
                velocity = value,
                callback = ProgressCallback(keyboardController)
            )
        )
    }.also {
        // Report that nothing is left once the animation has ended.
        keyboardController(0f)
    }

    suspend fun animateValue(
        animation: Animation,
        value: Float,
        keyboardController: (Float) -> Unit
    ) = animateOnContext(
        animation = animation,
        value = value,
        keyboardController = keyboardController,
    ).let { (duration, t) ->
        if (duration != 0f) {
            t.value
        } else 0f
    }

    /**
     * api is compared by identity while curve and delegate use equals; hashCode still uses
     * api.hashCode, which agrees only if that hash is identity-based.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is FloatAnimator) {
            false
        } else other.curve == curve
                && other.delegate == delegate
                && other.api === api
    }

    override fun hashCode(): Int {
        var result = curve.hashCode()
        result = 31 * result + delegate.hashCode()
        result = 31 * result + api.hashCode()
        return result
    }

}
