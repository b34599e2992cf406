/*
 * Calls antiFlickerHide with the amount and spec, wrapping the options, the fixed value 16 and the
 * receiver in a DispatchLambda.
 */
package unnamed

class FloatFlowCollector(
    private val amount: Float,
    private val spec: TrackingSpec,
    private val options: TrackingOptions,
) {

    private suspend fun run(receiver: TrackingReceiver) {
        antiFlickerHide(amount, spec, DispatchLambda(options, 16, receiver))
    }
}
