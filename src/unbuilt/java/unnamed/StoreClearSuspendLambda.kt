/*
 * Runs a store's frame loop and its bulk clean-up under the store's lock. The invoke loop builds
 * its working lists and maps once, then on each pass calls suspendRelease and, when
 * Store.hasPendingWork reports work, hands them all to collector.awaitFrame in a FrameStep before
 * calling Store.finishFrame. The companion helpers act on those same kinds of collections.
 * clearAll releases, cancels or unlocks the items held in the lists and maps, then empties them.
 * drainInto moves the store's pending items into a list.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps waiting for work on the store and, whenever there is some,
 * runs one frame step over the shared lists and sets.
 */
class StoreClearSuspendLambda(private val owner: Store) {

    /**
     * These collections are allocated once per call and reused by every FrameStep, so one frame's
     * contents stay in them until something clears them.
     */
    suspend operator fun invoke(scope: CoroutineScope, collector: Collector) {
        val searchTMP = ArrayList<Any?>()
        val search = ArrayList<Any?>()
        val resultList = ArrayList<Any?>()
        val primarySet = ScatterMap()
        val secondarySet = ScatterMap()
        val trackedSet = ScatterMap()
        val trackedView = KeySetView(trackedSet)
        val extraSet = ScatterMap()
        // There is no break, so the loop ends only when a call inside it throws, for example on
        // coroutine cancellation.
        while (true) {
            synchronized(owner.lock) {}
            owner.suspendRelease()
            if (Store.hasPendingWork(owner)) {
                collector.awaitFrame(
                    FrameStep(owner, trackedSet, extraSet, searchTMP, search, primarySet, resultList, secondarySet, trackedView)
                )
                Store.finishFrame(owner)
            }
        }
    }

    companion object {

        /**
         * Everything runs inside store.lock. Items are handled in this order: the first two lists
         * are emptied without touching their items, releaseList and then releaseSet items are
         * released and cancelled, unlockSet items are only unlocked, clearedSet is emptied without
         * visiting its items, and lateReleaseSet items are released and cancelled. Any visited
         * item that is not a Releasable throws ClassCastException.
         */
        @JvmStatic
        fun clearAll(
            store: Store,
            clearedList: MutableList<Any?>,
            otherClearedList: MutableList<Any?>,
            releaseList: MutableList<Any?>,
            releaseSet: ScatterMap,
            unlockSet: ScatterMap,
            clearedSet: ScatterMap,
            lateReleaseSet: ScatterMap
        ) {
            synchronized(store.lock) {
                clearedList.clear()
                otherClearedList.clear()
                val count = releaseList.size
                // Each item is released before the store cancels it, and the list is emptied only
                // after all of them are handled.
                for (index in 0..<count) {
                    val item = releaseList.get(index) as Releasable
                    item.release()
                    store.cancel(item)
                }
                releaseList.clear()
                // Visit every occupied slot, eight slots per metadata word
                val elements = releaseSet.elements
                val metadata = releaseSet.metadata
                val lastIndex = metadata.size - 2
                // With fewer than two metadata words, lastIndex is negative and the scan is
                // skipped.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // A whole group of eight slots is skipped when the masked word equals the
                        // all-high-bits pattern, meaning none of its bytes marks an occupied slot.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80 and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                            // For a group before lastIndex the shift yields 0, so all 8 slots are
                            // scanned. At group == lastIndex it yields 1, giving 7 slots, after
                            // which the loop stops. For example, with lastIndex 2, groups 0 and 1
                            // scan 8 slots and group 2 scans 7.
                            val slots = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0..<slots) {
                                // A low byte under 128 marks an occupied slot, and shifting the
                                // word by 8 moves the next slot's byte into place.
                                if ((word and 0xFF) < 128) {
                                    // Slot 3 of group 1 maps to element index 8 + 3 = 11.
                                    val item = elements[(group shl 3) + slot] as Releasable
                                    item.release()
                                    store.cancel(item)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) break
                        }
                        if (group == lastIndex) break
                        group++
                    }
                }
                releaseSet.clear()
                val unlockElements = unlockSet.elements
                val unlockMetadata = unlockSet.metadata
                val unlockLastIndex = unlockMetadata.size - 2
                if (unlockLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = unlockMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80 and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                            val slots = 8 - ((group - unlockLastIndex).inv() ushr 31)
                            for (slot in 0..<slots) {
                                if ((word and 0xFF) < 128) {
                                    val item = unlockElements[(group shl 3) + slot] as Releasable
                                    item.unlock()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) break
                        }
                        if (group == unlockLastIndex) break
                        group++
                    }
                }
                unlockSet.clear()
                // clearedSet's items get no call at all before the map is emptied.
                clearedSet.clear()
                val lateElements = lateReleaseSet.elements
                val lateMetadata = lateReleaseSet.metadata
                val lateLastIndex = lateMetadata.size - 2
                if (lateLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80 and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                            val slots = 8 - ((group - lateLastIndex).inv() ushr 31)
                            for (slot in 0..<slots) {
                                if ((word and 0xFF) < 128) {
                                    val item = lateElements[(group shl 3) + slot] as Releasable
                                    item.release()
                                    store.cancel(item)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) break
                        }
                        if (group == lateLastIndex) break
                        group++
                    }
                }
                lateReleaseSet.clear()
            }
        }

        @JvmStatic
        fun drainInto(list: MutableList<Any?>, store: Store) {
            list.clear()

            synchronized(store.lock) {
                val pending = store.pending

                for (index in 0..<pending.size) {
                    list.add(pending.get(index))
                }

                store.pending.clear()
            }
        }
    }
}
