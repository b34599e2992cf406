/*
 * Packs several unrelated two-argument callbacks into one Function2: kind picks the branch of
 * invoke, and target is the object that branch casts and works on. Kind 0 records emissions,
 * failures and cancellations for a collector, and kind 1 launches a view-model task for a reading.
 * Kinds 2 and 4 react to sets of changed state objects: kind 2 queues them and wakes a tracker,
 * while kind 4 forwards the set. Kind 3 is a fold step checking a flow emission's context, kind 5
 * merges changes into a pending reference, and kinds 6 and 7 search text. Any other kind forwards
 * an episode click.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class InvokeDispatcher implements Function2 {
    /**
     * Nothing ties kind to the target's type, so a mismatch fails with ClassCastException at the
     * branch's first cast.
     */
    public final int kind;
    public final Object target;

    public InvokeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                CollectorState collectorState = (CollectorState) this.target;
                // arg1 is ignored. The three instanceof tests are separate ifs, not else-if, so an
                // object of more than one type gets every matching treatment.
                if (arg2 instanceof Emission) {
                    Emission emission = (Emission) arg2;
                    ElementSet elementSet = (ElementSet) collectorState.set;
                    // The set is created on the first emission and stored back on collectorState,
                    // so each later emission lands in the same set before going to the sink.
                    if (elementSet == null) {
                        int id = Ids.ID;
                        elementSet = new ElementSet();
                        collectorState.set = elementSet;
                    }
                    elementSet.insert(emission);
                    ((Channel) collectorState.sink).emit(emission);
                }
                if (arg2 instanceof Failure) {
                    collectorState.handle((Failure) arg2);
                }
                if (arg2 instanceof Cancellation) {
                    ((Cancellation) arg2).cancel();
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                FilmDetailActivity filmDetailActivity = (FilmDetailActivity) this.target;
                Reading reading = (Reading) arg2;
                // A null reading does nothing; arg1 is unused.
                if (reading != null) {
                    EpisodeViewModel viewModel = filmDetailActivity.getViewModel();
                    AsyncTask2.launch$default(Utils.getViewModelScope(viewModel), null, new SuspendTaskRunner(viewModel, reading, null, 20), 3);
                }
                return UnitObject.INSTANCE;
            }
            case 2: {
                Tracker tracker = (Tracker) this.target;
                Set changed = (Set) arg1;
                Snapshot snapshot = (Snapshot) arg2;
                CancellableContinuation continuation = null;
                // Values are queued and the continuation taken under tracker.lock. The
                // continuation is resumed only after the lock is released, so resumed code never
                // runs while holding it.
                synchronized (tracker.lock) {
                    // Nothing is queued and no continuation is taken unless the current state
                    // compares at or after TrackingState.Idle.
                    if (((TrackingState) tracker.state.getValue()).compareTo(TrackingState.Idle) >= 0) {
                        ElementSet pending = tracker.pending;
                        // An ElementSetView is scanned directly over its values and control arrays
                        // instead of through the Set iterator; any other Set is iterated normally.
                        if (changed instanceof ElementSetView) {
                            ElementSet elements = ((ElementSetView) changed).elements;
                            Object[] values = elements.values;
                            long[] control = elements.control;
                            // Each control word covers a group of eight slots. The scan stops at
                            // index length - 2, so with control.length 3 only groups 0 and 1 are
                            // read.
                            int lastGroup = control.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                loop1: while (true) {
                                    long word = control[group];
                                    // only groups with at least one occupied slot are scanned
                                    if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                        // slotCount is 8 before the last group and 7 on it. For
                                        // group 0 and lastGroup 1, ~(-1) is 0, so nothing is
                                        // subtracted. For group equal to lastGroup, ~0 is -1, and
                                        // its sign bit shifted down gives 1.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // a control byte below 0x80 marks an occupied slot
                                            if (((word & 255) < 128 ? 1 : 0) != 0) {
                                                // Slot s of group g maps to values[g * 8 + s]; for
                                                // example, group 2 slot 3 reads values[19].
                                                Object value = values[(group << 3) + slot];
                                                // Only StateObjectBase values are filtered, by
                                                // isApplicable(1); every other value is queued.
                                                if (value instanceof StateObjectBase ? ((StateObjectBase) value).isApplicable(1) : true) {
                                                    pending.add(value);
                                                }
                                            }
                                            // Shifting by eight bits moves the next slot's control
                                            // byte into the low byte tested above.
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so
                                        // finishing it ends the scan.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // Also ends the scan when the last group was skipped for
                                    // having no occupied slot.
                                    if (group == lastGroup) {
                                        break loop1;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object value : changed) {
                                if (value instanceof StateObjectBase ? ((StateObjectBase) value).isApplicable(1) : true) {
                                    pending.add(value);
                                }
                            }
                        }
                        continuation = (CancellableContinuation) tracker.takeContinuation();
                    }
                }
                if (continuation != null) {
                    UnitObject unitObject = UnitObject.INSTANCE;
                    continuation.resumeWith(unitObject);
                }
                return UnitObject.INSTANCE;
            }
            case 3: {
                // A fold step over an emission's coroutine context: arg1 is the running count, and
                // arg2 is the current element, compared with whatever the collector's context
                // holds under the same key.
                SafeCollector safeCollector = (SafeCollector) this.target;
                int count = (Integer) arg1;
                Element element = (Element) arg2;
                Key key = element.getKey();
                Element collectElement = (Element) safeCollector.context.get(key);
                // For any key other than MagicflowUtils.INSTANCE_3, the element must be the very
                // instance the collector holds. A mismatch sets the count to Integer.MIN_VALUE; if
                // a later call receives MIN_VALUE and matches, it returns MIN_VALUE + 1.
                if (key != MagicflowUtils.INSTANCE_3) {
                    if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return Integer.valueOf(count);
                }
                CampaignJob collectJob = (CampaignJob) collectElement;
                CampaignJob emissionJob = (CampaignJob) element;
                CampaignJob job = null;
                // walk up the parents of the emitting job until the collector's job or a non-child job is reached
                while (emissionJob != null) {
                    if (emissionJob == collectJob || !(emissionJob instanceof ChildJob)) {
                        job = emissionJob;
                        break;
                    }
                    ChildJob childJob = (ChildJob) emissionJob;
                    ChildHandle handle = (ChildHandle) JobBase.PARENT_HANDLE.get(childJob);
                    if (handle != null) {
                        emissionJob = handle.getParent();
                        continue;
                    }
                    // With no parent handle, the walk ends with job still null.
                    emissionJob = null;
                }
                // If the walk ends anywhere other than the collector's job, including null when
                // the collector has a job, the emission came from another coroutine and
                // IllegalStateException is raised.
                if (job != collectJob) {
                    StringBuilder sb = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                    sb.append(job);
                    sb.append(", expected child of ");
                    sb.append(collectJob);
                    sb.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    throw new IllegalStateException(sb.toString().toString());
                }
                // A null collector job passes only when the walk also found null, and then the
                // count is left unchanged.
                if (collectJob != null) {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 4: {
                // Forwards the whole changed set to suspendingHandler once, as soon as one value
                // is not a StateObjectBase or passes isApplicable(4); otherwise nothing is sent.
                SuspendingHandler suspendingHandler = (SuspendingHandler) this.target;
                Set changed = (Set) arg1;
                Snapshot snapshot = (Snapshot) arg2;
                if (changed instanceof ElementSetView) {
                    ElementSet elements = ((ElementSetView) changed).elements;
                    Object[] values = elements.values;
                    long[] control = elements.control;
                    // Same group walk as kind 2, but it returns at the first qualifying value
                    // instead of collecting every one.
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // only groups with at least one occupied slot are scanned
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // a control byte below 0x80 marks an occupied slot
                                    if (((word & 255) < 128 ? 1 : 0) != 0) {
                                        Object value = values[(group << 3) + slot];
                                        if (!(value instanceof StateObjectBase) || ((StateObjectBase) value).isApplicable(4)) {
                                            suspendingHandler.send(changed);
                                            return UnitObject.INSTANCE;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return UnitObject.INSTANCE;
                }
                Iterable iterable = (Iterable) changed;
                // An empty collection returns before iterating; the break after send keeps it to
                // one call.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return UnitObject.INSTANCE;
                }
                for (Object next : iterable) {
                    if (!(next instanceof StateObjectBase) || ((StateObjectBase) next).isApplicable(4)) {
                        suspendingHandler.send(changed);
                        break;
                    }
                }
                return UnitObject.INSTANCE;
            }
            case 5: {
                MutableNotifier mutableNotifier = (MutableNotifier) this.target;
                Set changed = (Set) arg1;
                Snapshot snapshot = (Snapshot) arg2;
                // pendingRef holds null, a Set or a List of undelivered changes, and new changes
                // are merged in without a lock.
                AtomicReference pendingRef = (AtomicReference) mutableNotifier.ref;
                retry:
                while (true) {
                    Object current = pendingRef.get();
                    // null is replaced by the changed set itself. A Set is combined with it
                    // through ArrayUtilsKt.union. A List yields a new list with the set's elements
                    // appended. Any other type yields null.
                    Object merged = current == null ? changed : current instanceof Set ? ArrayUtilsKt.union(new Set[]{(Set) current, changed}) : current instanceof List ? CollectionsKt.plus((Collection) current, (Iterable) ArrayUtilsKt.toList(changed)) : null;
                    if (merged != null) {
                        // A failed compareAndSet is retried while the reference still holds
                        // current. If another thread replaced the value, the merge restarts from
                        // it, so neither update is lost.
                        while (!pendingRef.compareAndSet(current, merged)) {
                            if (pendingRef.get() != current) {
                                continue retry;
                            }
                        }
                        // The consumer gets a LazyFactory over this notifier only when listeners
                        // exist; the merged changes stay in pendingRef either way.
                        if (mutableNotifier.hasListeners()) {
                            ((Function1) mutableNotifier.consumer).invoke(new LazyFactory(18, mutableNotifier));
                        }
                        return UnitObject.INSTANCE;
                    }
                    // Reached only for an unexpected pending type; this path returns null rather
                    // than UnitObject.INSTANCE.
                    Reporter.report("Unexpected notification");
                    Logger4.flush();
                    return null;
                }
            }
            case 6: {
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                // Searches for any char of target from startIndex and returns the position with
                // length 1, or null when none is found.
                int indexOfAny = StringUtils.indexOfAny(charSequence, chars, startIndex, false);
                if (indexOfAny >= 0) {
                    return new Position(Integer.valueOf(indexOfAny), 1);
                }
                return null;
            }
            case 7: {
                // target is the list of strings to find; the result pairs the earliest index at or
                // after startIndex where one of them starts with that string's length.
                List list = (List) this.target;
                CharSequence charSequence = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                Collection strings = (Collection) list;
                Position position;
                search: {
                    // A single string uses one indexOf call. Several strings are tried position by
                    // position from startIndex, clamped to 0, and at each position the first
                    // listed string that matches wins. For text abcd from 0 with cd then bc,
                    // position 1 matches bc, giving (1, 2).
                    if (strings.size() == 1) {
                        String single = (String) CollectionsKt.first((Iterable) strings);
                        int index = StringUtils.indexOf$default(charSequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            position = new Position(Integer.valueOf(index), single);
                        } else {
                            position = null;
                        }
                    } else {
                        IndexRange range = new IndexRange(startIndex = startIndex < 0 ? 0 : startIndex, charSequence.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // An empty range, such as startIndex beyond range.last, skips the loop and
                        // gives null.
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String found = null;
                                for (Object candidate : strings) {
                                    String text = (String) candidate;
                                    boolean matches = charSequence instanceof String
                                            ? text.regionMatches(0, (String) charSequence, startIndex, text.length())
                                            : StringUtils.regionMatchesImpl(text, 0, charSequence, startIndex, text.length(), false);
                                    if (matches) {
                                        found = text;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    position = new Position(Integer.valueOf(startIndex), found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                        position = null;
                    }
                }
                if (position != null) {
                    // The matched string is swapped for its length, so both paths return index and
                    // length.
                    return new Position(position.first, Integer.valueOf(((String) position.second).length()));
                }
                return null;
            }
            default: {
                // Any kind below 0 or above 7 lands here; a null listener drops the click.
                EpisodeClickListener listener = (EpisodeClickListener) this.target;
                Playlist playlist = (Playlist) arg1;
                Episode episode = (Episode) arg2;
                if (listener != null) {
                    listener.onEpisodeClick(playlist, episode);
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
