/*
 * Gives each range marked endOnNext a duration that reaches the start of the next later range in
 * the list with the same classLabel. For example, an X range at 10 marked endOnNext followed later
 * by an X range at 30 gets duration 20. Ranges without such a successor are left unchanged.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal class DateRangeEndResolver : DateRangeProcessor {

    override fun resolveEndTimes(
        metadata: List<DateRangeMetadata>,
    ): List<DateRangeMetadata> {
        return metadata.mapIndexed { index, value ->
            var current = value
            if (current.endOnNext) {
                current = metadata
                    .subList(fromIndex = (index + 1).coerceAtMost(maximumValue = metadata.size), toIndex = metadata.size)
                    .firstOrNull { it.classLabel == value.classLabel }
                    ?.let { endMetadata ->
                        value.copy(duration = endMetadata.startDate - value.startDate)
                    } ?: value
            }
            current
        }
    }
}
