/*
 * Wraps a flow collector and, by caseIndex, converts or filters each value before passing it to
 * delegate. Cases 0 and 1 turn packed sizes into Size2, case 2 unwraps DataStore store states,
 * cases 3, 4 and 7 drop unwanted values, case 6 maps a version response to an update status, and
 * the rest map to marker objects. Most cases cast the value to their own type, so a value of
 * another type fails with a ClassCastException; case 4 has no cast and case 7 uses a type check
 * instead.
 */
package unnamed



import androidx.datastore.core.DataStore
import kotlin.NoWhenBranchMatchedException
import ist.giloo.android.data.model.response.v2.GetVersionResponse

class TransformingCollector(
    @JvmField val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(pck: Any?) {
        when (caseIndex) {
            0 -> {
                val packed = (pck as PackedSize).packedValue
                // A NaN dimension fails the 0.5 check and leaves this null, so nothing is emitted;
                // an infinite dimension passes that check and becomes UNDEFINED below.
                var result: Size2? = null
                // Packed marker for a size that has not been specified
                if (packed == 9205357640488583168L) {
                    result = Size2.ORIGINAL
                } else if (PackedSize.getHeight(packed) >= 0.5f && PackedSize.getWidth(packed) >= 0.5f) {
                    val height = PackedSize.getHeight(packed)
                    val heightSpec: SizeSpec = if (!height.isInfinite() && !height.isNaN()) {
                        val roundedHeight = CoroutineScopes.roundToInt(PackedSize.getHeight(packed))
                        FixedRadius(roundedHeight)
                    } else {
                        SizeSpecs.UNDEFINED
                    }
                    val width = PackedSize.getWidth(packed)
                    val widthSpec: SizeSpec = if (!width.isInfinite() && !width.isNaN()) {
                        val roundedWidth = CoroutineScopes.roundToInt(PackedSize.getWidth(packed))
                        FixedRadius(roundedWidth)
                    } else {
                        SizeSpecs.UNDEFINED
                    }
                    // Coil's size takes the width first and the height second.
                    result = Size2(widthSpec, heightSpec)
                }
                if (result != null) {
                    delegate.emit(result)
                }
            }
            1 -> {
                val packed = (pck as PackedFlags).packed
                var result: Size2? = null
                // An empty value emits nothing; otherwise each absent dimension becomes UNDEFINED,
                // so a value carrying only a width gives Size2(FixedRadius(width), UNDEFINED).
                if (!PackedFlags.isEmpty(packed)) {
                    val heightSpec: SizeSpec = if (PackedFlags.hasHeight(packed)) {
                        val height = PackedFlags.getHeight(packed)
                        FixedRadius(height)
                    } else {
                        SizeSpecs.UNDEFINED
                    }
                    val widthSpec: SizeSpec = if (PackedFlags.hasWidth(packed)) {
                        val width = PackedFlags.getWidth(packed)
                        FixedRadius(width)
                    } else {
                        SizeSpecs.UNDEFINED
                    }
                    result = Size2(widthSpec, heightSpec)
                }
                if (result != null) {
                    delegate.emit(result)
                }
            }
            2 -> {
                // Only StoreData reaches delegate; FinalState rethrows its stored error, and the
                // in-between states are treated as impossible here.
                when (val state = pck as StoreState) {
                    is FinalState -> throw state.error
                    is StoreData -> delegate.emit(state.value)
                    is UninitializedState, is StaleState, is ReadErrorState ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // Other load states are dropped rather than forwarded.
                if ((pck as LoadState) is LoadedState) {
                    delegate.emit(pck)
                }
            }
            4 -> {
                // Only null is dropped; values of any type pass through.
                if (pck != null) {
                    delegate.emit(pck)
                }
            }
            5 -> {
                // Every source state is forwarded as one of two marks, ActiveMark only for
                // ActiveSourceState.
                val mark = if ((pck as SourceState) is ActiveSourceState) ActiveMark else InactiveMark
                delegate.emit(mark)
            }
            6 -> {
                // A null response or missing version field counts as 0 and yields UpToDate; the
                // minimum is checked first, so minimum 300 with recommended 300 gives ForceUpdate,
                // while minimum 200 with recommended 300 gives RecommendUpdate.
                val response = pck as GetVersionResponse?
                val minimumVersion = response?.minimumVersion?.toInt() ?: 0
                // Server version numbers above 266 ask for a forced or a recommended update
                val status = if (minimumVersion > 266) {
                    ForceUpdate
                } else {
                    val recommendedVersion = response?.recommendVersion?.toInt() ?: 0
                    if (recommendedVersion > 266) RecommendUpdate else UpToDate
                }
                delegate.emit(status)
            }
            7 -> {
                // A type check, unlike the casts elsewhere, so values of other types are skipped
                // rather than throwing.
                if (pck is ReadyEvent) {
                    delegate.emit(pck)
                }
            }
            8 -> {
                // Cases 8, 9 and any other index share this mapping; true gives ToggleOn and false
                // ToggleOff.
                val hasValue = pck as Boolean
                delegate.emit(if (hasValue) ToggleOn else ToggleOff)
            }
            9 -> {
                val hasValue = pck as Boolean
                delegate.emit(if (hasValue) ToggleOn else ToggleOff)
            }
            else -> {
                val hasValue = pck as Boolean
                delegate.emit(if (hasValue) ToggleOn else ToggleOff)
            }
        }
    }
}
