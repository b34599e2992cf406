/*
 * Moves a sheet to snapTo unless it is already there. Without animation it jumps; otherwise it
 * animates with a spec chosen from the current position.
 */
package unnamed

suspend fun ComponentHandle.snapSheet(
    snapTo: Float,
    withAnimationTo: Boolean,
    sheetState: SheetConfig,
    wrappedAnimationSpec: TransitionSpec?
) {
    val current = (valueState.value as Dimension).value
    if (!Dimension.areEqual(current, snapTo)) {
        if (!withAnimationTo) {
            val targetValue = Dimension(snapTo)
            snapToValue(targetValue)
        } else {
            val currentValue = (valueState.value as Dimension).value
            // A sheet at 0 gets TimedTransitionSpec(0L), one at the anchor gets the default spec,
            // and any other position gets null.
            val state = when {
                Dimension.areEqual(currentValue, 0f) -> TimedTransitionSpec(0L)
                Dimension.areEqual(currentValue, sheetState.anchorValue) -> DefaultTransitionSpec()
                Dimension.areEqual(currentValue, 0f) -> FallbackTransitionSpec()
                else -> null
            }
            animateSheetTo(this, snapTo, state, wrappedAnimationSpec)
        }
    }
}
