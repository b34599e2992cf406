/*
 * Runs one of several small coroutine bodies, chosen by caseId, and keeps its resume point in
 * label. create builds a fresh instance that carries the same case and captured object. invoke
 * casts its two arguments, calls create and starts the new instance through invokeSuspend. Each
 * branch of invokeSuspend either finishes, or stores its next state in label and returns the
 * suspension marker, and it is re-entered with the awaited result when the call resumes. Most
 * branches await a single call, such as a collect, a store write, an emit, a join or a load. Case
 * 4 chains several awaits, case 7 moves a staggered grid synchronously through reflection, and
 * case 14 always marks detection finished.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.ThirdPartCountryResponse
import ist.giloo.android.data.model.response.v2.GetCurrentUserResponse
import ist.giloo.android.data.model.response.v2.HttpResult

/**
 * Shared coroutine body for several suspend blocks: [caseId] selects the block that runs,
 * [label] holds the resume state (for case 7 it carries the target item index instead).
 */
class SuspendBlock : SuspendLambdaBase, BinaryFunction {
	/**
	 * Chooses the branch in create, invoke and invokeSuspend; any value outside 0–16 falls to the
	 * BackgroundWorker branch.
	 */
	val caseId: Int
	/**
	 * The captured object that each branch casts to its own type, so caseId and the object's type
	 * must agree or the cast throws ClassCastException.
	 */
	val block: Any?
	var label: Int = 0

	/**
	 * Case 7 keeps the target item index in label rather than a resume state; this works because
	 * that branch never suspends and reads label only once.
	 */
	constructor(gridState: LazyStaggeredGridState, index: Int, completion: CoroutineContinuation?) : super(2, completion) {
		caseId = 7
		block = gridState
		label = index
	}

	/**
	 * label starts at 0 here, so the first invokeSuspend runs the opening step of the chosen
	 * branch.
	 */
	constructor(block: Any?, completion: CoroutineContinuation?, caseId: Int) : super(2, completion) {
		this.caseId = caseId
		this.block = block
	}

	/**
	 * value is ignored; only caseId, block and, for case 7, the index in label are carried into
	 * the new instance bound to completion.
	 */
	fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
		val block = this.block
		return when (caseId) {
			0 -> SuspendBlock(block as FlowHost, completion, 0)
			1 -> SuspendBlock(block as StoreHolder, completion, 1)
			2 -> SuspendBlock(block as RefreshTask, completion, 2)
			3 -> SuspendBlock(block as StateObserver, completion, 3)
			4 -> SuspendBlock(block as CurrentUserLoader, completion, 4)
			5 -> SuspendBlock(block as DrainableFlow, completion, 5)
			6 -> SuspendBlock(block as JobHandle, completion, 6)
			7 -> SuspendBlock(block as LazyStaggeredGridState, label, completion)
			8 -> SuspendBlock(block as FlowSourceHolder, completion, 8)
			9 -> SuspendBlock(block as RepositoryHolder, completion, 9)
			10 -> SuspendBlock(block as ScrollPositionHolder, completion, 10)
			11 -> SuspendBlock(block as PlaylistDetailViewModel, completion, 11)
			12 -> SuspendBlock(block as SignalEmitter, completion, 12)
			13 -> SuspendBlock(block as ScrollableNode, completion, 13)
			14 -> SuspendBlock(block as CountryDetector, completion, 14)
			15 -> SuspendBlock(block as SuspendingPointerInputModifierNode, completion, 15)
			16 -> SuspendBlock(block as PendingSync, completion, 16)
			else -> SuspendBlock(block as BackgroundWorker, completion, 17)
		}
	}

	/**
	 * p1 is only cast to check its type, since create ignores it; case 2 expects Unit while the
	 * others expect a scope. The result is the branch's value or the suspension marker.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit
		return when (caseId) {
			0 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			1 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			2 -> (create(p1 as Unit, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			3 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			4 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			5 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			6 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			// Case 7 completes without suspending, so returning Unit drops nothing that a caller
			// waits on.
			7 -> {
				(create(p1 as ScrollingScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
				unit
			}
			8 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			9 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			10 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			11 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			12 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			13 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			14 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			15 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			16 -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
			else -> (create(p1 as TaskScope, p2 as CoroutineContinuation) as SuspendBlock).invokeSuspend(unit)
		}
	}

	/**
	 * Each branch sets label before its suspending call, so a resumption re-enters at that state
	 * and throwOnFailure rethrows any failure carried in result; a label the branch does not know
	 * reports an illegal resume.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		val unit = Unit
		val suspended = SuspendMarker.COROUTINE_SUSPENDED
		val block = this.block
		when (caseId) {
			0 -> {
				var outcome: Any? = unit
				val host = block as FlowHost
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					// Builds a chain from the host (produce, map, transform) and collects it into
					// HostCollector; the block stays suspended until that collection ends.
					val factory = HostFlowFactory(5, host)
					val produced = ProducedFlow(factory, null)
					val mapped = MappedFlow(28, produced)
					val transform = HostTransform(host, null, 9)
					val concurrency = FlowConcurrency.DEFAULT
					val flow = FlowOps.transformWith(mapped, TransformOperator(transform, null, 0))
					val collector = HostCollector(host)
					label = 1
					if (flow.collect(collector, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			1 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					// Writes a null entry into the store through putEntry and waits for the write.
					val store = (block as StoreHolder).store
					label = 1
					if ((store as KeyValueStoreImpl).putEntry(null, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			2 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val task = block as RefreshTask
					label = 1
					// Runs the refresh task and completes when it does.
					if (RefreshTask.run(task, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			3 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					// The three refs are shared with the collector, so they keep state across
					// emissions of the observed flow.
					val first = ValueRef()
					val second = ValueRef()
					val third = ValueRef()
					val observer = block as StateObserver
					val flow = observer.source.flow
					val collector = TripleRefCollector(first, second, third, observer, 1)
					label = 1
					flow.collect(collector, this)
					// The collected flow never completes, so this block always stays suspended.
					outcome = suspended
				}
				return outcome
			}
			4 -> {
				// States: 0 emits true to loading, 1 goes on to the request, 2 has the response in
				// result, 3 has finished storing the user, and 4 has emitted false. For example, a
				// resume with label 3 sets skipToFlag and goes straight to the started flag.
				val loader = block as CurrentUserLoader
				val loading = loader.loading
				val state = label
				var skipToFlag = false
				var response: Any? = null
				if (state == 0) {
					ResultKt.throwOnFailure(result)
					label = 1
					if (loading.emit(true, this) === suspended) {
						return suspended
					}
				} else if (state == 1) {
					ResultKt.throwOnFailure(result)
				} else if (state == 2) {
					ResultKt.throwOnFailure(result)
					response = result
				} else if (state == 3) {
					ResultKt.throwOnFailure(result)
					skipToFlag = true
				} else if (state == 4) {
					ResultKt.throwOnFailure(result)
					return unit
				} else {
					Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				if (!skipToFlag) {
					// At state 2 the response came in through result, so the request is not sent
					// again.
					if (state != 2) {
						val request = UserRequestBlock(loader, null, 2)
						label = 2
						response = loader.request(request, this)
						if (response === suspended) {
							return suspended
						}
					}
					val httpResult = response as HttpResult<*>
					// The user is stored only when the result succeeds and both data and user are
					// non-null; in every other case the code goes on to the flag without storing
					// anything.
					if (httpResult.isSuccess()) {
						val data = httpResult.data as GetCurrentUserResponse?
						if (data != null) {
							val user: User? = data.user
							if (user != null) {
								val store = loader.store
								label = 3
								if ((store as KeyValueStoreImpl).putUser(user, this) === suspended) {
									return suspended
								}
							}
						}
					}
				}
				val started = loader.started
				// The compare-and-set loop retries only when another thread changes started
				// between the read and the set; it always ends with started set to true.
				while (true) {
					val current = started.value
					if (started.compareAndSet(current, true)) {
						label = 4
						// If emitting false suspends, the loop breaks and the marker is returned;
						// the later resume at label 4 returns Unit.
						if (loading.emit(false, this) === suspended) {
							break
						}
						return unit
					}
				}
				return suspended
			}
			5 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val flow = block as DrainableFlow
					label = 1
					// The discarding collector ignores every value, so the flow runs to completion
					// only for its side effects.
					val collected = flow.collect(DiscardingCollector.INSTANCE, this)
					if (collected === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			6 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val job = block as JobHandle
					label = 1
					// Waits until the job completes.
					if (CoroutineSupport.join(job, null, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			7 -> {
				// This branch jumps the grid to the item at label with offset 0 and never
				// suspends.
				ResultKt.throwOnFailure(result)
				val gridState = block as LazyStaggeredGridState
				val index = label
				// The grid's scroll position and most of its parts are Compose's internals: read by their names.
				val position = Reflect.get(gridState, "scrollPosition")
				val indexState = Reflect.get(position, "index\$delegate") as MutableIntState
				val offsetState = Reflect.get(position, "scrollOffset\$delegate") as MutableIntState
				// changed is false only when the grid already shows the index at offset 0; in that
				// case the item animator is left alone.
				val changed = !(indexState.intValue == index && offsetState.intValue == 0)
				if (changed) {
					val prefetch = Reflect.get(gridState, "itemAnimator")
					// When the position moves, running item animations are released and the
					// key-to-index map is dropped.
					Reflect.call(prefetch.javaClass, prefetch, "releaseAnimations")
					Reflect.set(prefetch, "keyIndexMap", null)
				}
				val info = gridState.layoutInfo
				val empty = Reflect.callStatic("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt", "getEmptyLazyStaggeredGridLayoutInfo")
				val items = info.visibleItemsInfo
				val target: LazyStaggeredGridItemInfo?
				if (!items.isEmpty()) {
					val firstIndex = items.first().index
					// The visible items are in index order, so the target is found by binary
					// search only when the index lies within the visible range. For example, with
					// items 10 to 20 visible, index 15 is found, while index 25 gives null.
					if (index <= items.last().index && firstIndex <= index) {
						val visible = info.visibleItemsInfo
						val comparator = { item: LazyStaggeredGridItemInfo -> item.index - index }
						// binarySearch returns a negative value when no item has that index, and
						// getOrNull turns that into null.
						target = items.getOrNull(visible.binarySearch(0, visible.size, comparator))
					} else {
						target = null
					}
				} else {
					target = null
				}
				// A visible target keeps the lane indices and shifts each lane's offset by the
				// target's main-axis offset; otherwise the lanes are filled again from the index
				// with zero offsets.
				if (target != null && changed) {
					val orientation = info.orientation
					val laneOffsets = Reflect.call(info.javaClass, info, "getFirstVisibleItemScrollOffsets") as IntArray
					// The item's offset, packed as the grid packs it: x in the high 32 bits, y in the low.
					val offset = (target.offset.x.toLong() shl 32) or (target.offset.y.toLong() and 0xffffffffL)
					// A vertical grid uses y from the low half and a horizontal grid uses x from
					// the high half. For example, an offset of (0, 300) with lane offsets [0, 40]
					// gives [300, 340].
					val mainAxisOffset = (if (orientation == Orientation.Vertical) offset and 0xffffffffL else offset shr 32).toInt()
					val length = laneOffsets.size
					val offsets = IntArray(length)
					for (i in 0 until length) {
						offsets[i] = laneOffsets[i] + mainAxisOffset
					}
					Reflect.set(position, "scrollOffsets", offsets)
					// The first-visible offset is derived from the existing indices and the
					// shifted offsets.
					offsetState.intValue = Reflect.call(position.javaClass, position, "calculateFirstVisibleScrollOffset", Reflect.get(position, "indices"), offsets) as Int
				} else {
					@Suppress("UNCHECKED_CAST")
					val indices = (Reflect.get(position, "fillIndices") as (Int, Int) -> IntArray).invoke(index, (Reflect.get(position, "indices") as IntArray).size)
					val length = indices.size
					val zeroOffsets = IntArray(length)
					for (i in 0 until length) {
						zeroOffsets[i] = 0
					}
					Reflect.set(position, "indices", indices)
					// The first visible index is recomputed from the new lane indices and written
					// back into the index state.
					val first = Reflect.call(position.javaClass, position, "calculateFirstVisibleIndex", indices) as Int
					(Reflect.get(position, "index\$delegate") as MutableIntState).intValue = first
					Reflect.set(position, "scrollOffsets", zeroOffsets)
					offsetState.intValue = Reflect.call(position.javaClass, position, "calculateFirstVisibleScrollOffset", indices, zeroOffsets) as Int
					// The nearest range is moved to the target index, and the last known key is
					// cleared so the new position is not matched to an old item key.
					Reflect.get(position, "nearestRangeState").let { Reflect.call(it.javaClass, it, "update", index) }
					Reflect.set(position, "lastKnownFirstItemKey", null)
				}
				val remeasure = Reflect.get(gridState, "remeasurement") as Remeasurement?
				if (remeasure != null) {
					// Applies the new position at once through a remeasure; this step is skipped
					// when no Remeasurement is stored.
					remeasure.forceRemeasure()
				}
				return unit
			}
			8 -> {
				val state = label
				val value: Any?
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
						value = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						value = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					// Waits for the first value of the filtered state flow and returns it; if that
					// call suspends, the returned value is the marker itself.
					val source = (block as FlowSourceHolder).stateFlow()
					val filter = StateFilter(source, 2)
					label = 1
					value = FlowOps.awaitFirst(filter, this)
				}
				return value
			}
			9 -> {
				val state = label
				val value: Any?
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
						value = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						value = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val repository = (block as RepositoryHolder).repository
					label = 1
					// Returns whatever the repository load produces, or the marker while the load
					// is pending.
					value = repository.load(this)
				}
				return value
			}
			10 -> {
				val state = label
				val value: Any?
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
						value = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						value = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val channel = (block as ScrollPositionHolder).offsetState as ChannelHandle
					label = 1
					// Runs ChannelBlock over the holder's offset state cast to a channel and
					// returns its result.
					value = ScopeRunner.run(ChannelBlock(channel, null, 4), this)
				}
				return value
			}
			11 -> {
				var outcome: Any? = unit
				val viewModel = block as PlaylistDetailViewModel
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val meta = viewModel.playlistMeta.value
					// An event is emitted only when playlist metadata is already present;
					// otherwise the block finishes at once with Unit.
					if (meta != null) {
						val events = viewModel.events
						val event = PlaylistMetaLoaded(meta)
						label = 1
						if (events.emit(event, this) === suspended) {
							outcome = suspended
						}
					}
				}
				return outcome
			}
			12 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val signals = (block as SignalEmitter).signals
					label = 1
					// Emits Unit as a bare signal.
					if (signals.emit(unit, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			13 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val node = block as ScrollableNode
					val logic = node.scrollLogic
					label = 1
					// Attaches the node to its scroll logic and waits until the attach call
					// returns.
					if (logic.attach(node, this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			14 -> {
				val detector = block as CountryDetector
				val detected = detector.detected
				val state = label
				// A label other than 0 or 1 is reported as an illegal resume before detection
				// starts, so detected is not set on that path.
				if (state != 0 && state != 1) {
					Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				if (state == 0) {
					// A failure delivered at state 0 is rethrown outside the try blocks, so
					// detected is not set on that path either.
					ResultKt.throwOnFailure(result)
				}
				try {
					try {
						val response: Any?
						if (state == 1) {
							ResultKt.throwOnFailure(result)
							response = result
						} else {
							// The lookup result is cast to the country response; any exception
							// from the request or the cast is caught and printed below.
							val client = detector.ipClient
							label = 1
							response = client.api.get("https://ipinfo.io/json", this)
							if (response === suspended) {
								return suspended
							}
						}
						val countryResponse = response as ThirdPartCountryResponse
						val country = countryResponse.country
						if (country != null) {
							val store = detector.store
							val storeImpl = store as KeyValueStoreImpl
							// The country is saved in a job launched in the application scope, so
							// this block does not wait for the write.
							CoroutineLauncher.launch(ApplicationScope.INSTANCE, null, SaveCountryBlock(storeImpl, country, null, 1), 3)
						}
					} catch (e: Exception) {
						// An ordinary exception is printed and execution falls through to the
						// flag, so a failed lookup still counts as finished.
						e.printStackTrace()
					}
				} catch (e: Throwable) {
					// For any other Throwable, the flag is set before the throwable is rethrown.
					do {
						val current = detected.value
					} while (!detected.compareAndSet(current, true))
					throw e
				}
				// Mark detection as finished whether or not the lookup succeeded.
				do {
					val current = detected.value
				} while (!detected.compareAndSet(current, true))
				return unit
			}
			15 -> {
				var outcome: Any? = unit
				val node = block as SuspendingPointerInputModifierNode
				val state = label
				if (state != 0) {
					if (state != 1 && state != 2) {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					} else {
						ResultKt.throwOnFailure(result)
					}
				} else {
					ResultKt.throwOnFailure(result)
					// The handler is invoked with the node as its PointerInputScope receiver, and
					// resumes at states 1 and 2 are both accepted.
					val handler: PointerInputEventHandler = node.pointerInputEventHandler
					label = 2
					if (callSuspend(this) { with(handler) { (node as PointerInputScope).invoke() } } === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			16 -> {
				var outcome: Any? = unit
				val state = label
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val sync = block as PendingSync
					label = 1
					// Waits for the pending sync to finish.
					if (sync.sync(this) === suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			else -> {
				val state = label
				val value: Any?
				if (state != 0) {
					if (state == 1) {
						ResultKt.throwOnFailure(result)
						value = result
					} else {
						Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
						value = null
					}
				} else {
					ResultKt.throwOnFailure(result)
					val worker = block as BackgroundWorker
					label = 1
					// Returns the worker's execution result, or the marker while the work is
					// pending.
					value = BackgroundWorker.execute(worker, this)
				}
				return value
			}
		}
	}
}
