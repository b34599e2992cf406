/*
 * Subtracts one offset from every start date while keeping list order and other fields; for
 * example, start 100.0 with offset 40.0 becomes 60.0.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal object DateRangeOffsets {

    // Shifts the start date of each date range back by [offset]
    fun offsetDateRanges(
        metadata: List<DateRangeMetadata>,
        offset: Double,
    ): List<DateRangeMetadata> {
        return metadata.copyWithOffset(offset)
    }

    private fun List<DateRangeMetadata>.copyWithOffset(offset: Double): List<DateRangeMetadata> {
        return map { metadata ->
            metadata.copy(
                startDate = metadata.startDate - offset,
            )
        }
    }
}
