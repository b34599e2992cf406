/*
 * Runs one of many small deferred actions through a single Runnable: the int kind chosen at
 * construction selects a branch in run(), and the two Object fields carry that branch's operands,
 * cast to whatever types the branch expects. A caller builds the task with a matching kind and
 * operands and hands it to an executor, handler or thread, which later calls run(). No branch
 * checks the operand types, so a mismatch fails with ClassCastException. The branches touch
 * request queues, item animations, polling and socket transports, API client connections, billing
 * results, media status and task completion. Kind 9 replaces second with the next runnable so the
 * same object can be rescheduled, and kind 26 may post itself again.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run(). Kinds 0 through 28 have their own cases, and any other value
     * runs the task-completion default branch; toString also switches on it.
     */
    public final int kind;

    /**
     * First operand, whose type depends on kind; run() casts it without checks.
     */
    public final Object first;

    /**
     * Second operand. It is not final because kind 9 overwrites it with each next runnable it
     * takes from the runner before running or rescheduling this task.
     */
    public Object second;

    /**
     * Stores the operands as given. The boolean argument is ignored and only makes this signature
     * differ from the other constructor.
     */
    public DispatchTask(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets the same fields, with second taken as the first argument.
     */
    public DispatchTask(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Finishes a queued request for kind 11: first is the Request and second its result. A
     * cancelled request, or one that is no longer the queue's pending request, only frees the
     * queue if it is the current one, and then starts the next. The result is delivered only when
     * the request is still pending and the queue is not paused. In every path the request ends
     * with state 3.
     */
    private final void completeRequest() {
        int kind;
        Request request = (Request) this.first;
        Object result = this.second;
        if (request.cancelled.get()) {
            RequestQueue queue = request.queue;
            if (queue.current == request) {
                SystemClock.uptimeMillis();
                queue.current = null;
                queue.startNext();
            }
        } else {
            RequestQueue queue2 = request.queue;
            // Not pending, so the result is dropped. A request that is still current must still
            // release the queue, or startNext would not run.
            if (queue2.pending != request) {
                if (queue2.current == request) {
                    SystemClock.uptimeMillis();
                    queue2.current = null;
                    queue2.startNext();
                }
            } else if (!queue2.paused) {
                SystemClock.uptimeMillis();
                queue2.pending = null;
                ResultSlot resultSlot = queue2.resultSlot;
                if (resultSlot != null) {
                    // On the main thread the result goes to the slot at once. From other threads
                    // it is stored under the slot's lock, and the slot's handler is posted to the
                    // main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        resultSlot.deliver(result);
                    } else {
                        synchronized (resultSlot.lock) {
                            // kind is reused as a flag: 1 when the slot held EMPTY_VALUE before
                            // this store. Only such a store posts the handler; a store made while
                            // the slot still holds a value just replaces it and does not post
                            // again.
                            kind = resultSlot.result == ResultSlot.EMPTY_VALUE ? 1 : 0;
                            resultSlot.result = result;
                        }
                        if (kind != 0) {
                            ArchTaskExecutor.getInstance().postToMainThread(resultSlot.handler);
                        }
                    }
                }
            }
        }
        // Set after every branch above, including the cancelled and dropped ones.
        request.state = 3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = null;
        // Starts at 1 and is used only by kind 26, as a flag for whether the delayed task should
        // run.
        int multiplier = 1;
        switch (kind) {
            // Kind 0: first is a ResultHolder and second a finished future holding an Integer
            // override value. Failures of any sort go to holder.fail. Otherwise a positive value
            // is reported as a billing result, and zero or a negative value runs the fallback.
            case 0: {
                ResultHolder holder = (ResultHolder) this.first;
                final Future override_future = (ExecutorFuture) this.second;
                // A FailedFuture with a non-null failure is failed at once without calling get.
                if (override_future instanceof FailedFuture) {
                    Throwable error = ((FailedFuture) override_future).failure();
                    if (error != null) {
                        holder.fail(error);
                        break;
                    }
                }
                Object override;
                try {
                    // The future must already be done. The IllegalStateException thrown here is
                    // caught below and passed to holder.fail like any other failure.
                    if (!override_future.isDone()) {
                        throw new IllegalStateException(
                                String.format("Future was expected to be done: %s", override_future));
                    }
                    // Wait without giving up on interrupts, then restore the interrupt flag
                    boolean interrupted = false;
                    while (true) {
                        try {
                            override = override_future.get();
                        } catch (InterruptedException e) {
                            // get is simply retried, since a done future returns without waiting;
                            // the interrupt is remembered and re-raised afterwards.
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    // The future's own failure is unwrapped, so holder.fail sees the cause and not
                    // the ExecutionException wrapper.
                    holder.fail(e.getCause());
                    break;
                } catch (Throwable th) {
                    holder.fail(th);
                    break;
                }
                Integer overrideCount = (Integer) override;
                int overrideValue = overrideCount;
                BillingDelegate delegate = (BillingDelegate) holder.delegate;
                // Example: an override of 3 creates a result from 3 and the license-tester
                // message, reports it under event 93 with the holder's requestCode, and hands the
                // same result to the consumer. An override of 0 skips all of that and runs the
                // fallback.
                if (overrideValue > 0) {
                    int item = holder.requestCode;
                    BillingResult result = BillingErrors.create(overrideCount,
                            "Billing override value was set by a license tester.");
                    delegate.reportResult(93, item, result);
                    ((ResultConsumer) holder.consumer).accept(result);
                    break;
                } else {
                    ((Runnable) holder.fallback).run();
                    break;
                }
            }
            // Kind 1: publishes first into the ReferenceHolder given as second.
            case 1: {
                ((ReferenceHolder) this.second).value = this.first;
                break;
            }
            // Kind 2: calls a reflected performStopActivity method on the ActivityThread in
            // second, with first as the target. The three-parameter variant is used when it is
            // present, otherwise the two-parameter one; both receive Boolean.FALSE.
            case 2: {
                Object target = this.first;
                Object activityThread = this.second;
                try {
                    Method method = ActivityRecreator.performStopActivity3ParamsMethod;
                    if (method != null) {
                        method.invoke(activityThread, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity2ParamsMethod.invoke(activityThread, target, Boolean.FALSE);
                    }
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown. Subclasses, other messages and every other Throwable, including
                    // reflection failures, are logged and swallowed.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage()
                            .startsWith("Unable to stop")) {
                        throw e2;
                    }
                } catch (Throwable e3) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e3);
                }
                break;
            }
            // Kind 3: blocks until the queue accepts the item. If the thread is interrupted, the
            // item is not queued and the interrupt flag is restored.
            case 3: {
                try {
                    ((QueueHolder) this.first).queue
                            .put((QueuedItem) this.second);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
            // Kind 4: detaches the watcher held by the host's helper from the EditText in second.
            case 4: {
                ((EditText) this.second).removeTextChangedListener(
                        ((TextWatcherHost) this.first).helper.watcher);
                break;
            }
            // Kind 5: starts the change animations for a batch of ItemChangeInfo records held in
            // second, for the DefaultItemAnimator in first. Each old view slides by the change
            // offset while fading to 0, and each new view slides from its current offset back to
            // translation 0 while fading to 1. Both holders are added to the animator's
            // mChangeAnimations list, and each animation gets a ChangeAnimatorListener tagged 0
            // for the old view and 1 for the new one.
            case 5: {
                DefaultItemAnimator animatorThing = (DefaultItemAnimator) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ItemChangeInfo info = (ItemChangeInfo) it.next();
                    // The animator's pending lists are package-private; they are read by name.
                    ArrayList arrayList2 = (ArrayList) Reflect.get(animatorThing, "mChangeAnimations");
                    long duration = animatorThing.getChangeDuration();
                    BaseViewHolder baseViewHolder = info.oldHolder;
                    View view2 = baseViewHolder == null ? null : baseViewHolder.itemView;
                    BaseViewHolder baseViewHolder2 = info.newHolder;
                    View view3 = baseViewHolder2 != null ? baseViewHolder2.itemView : null;
                    if (view2 != null) {
                        ViewPropertyAnimator animate = view2.animate();
                        animate.setDuration(duration);
                        arrayList2.add(info.oldHolder);
                        // Example: fromX 10 and toX 40 move the old view 30 pixels right, while
                        // equal from and to values leave it in place.
                        animate.translationX(info.toX - info.fromX);
                        animate.translationY(info.toY - info.fromY);
                        animate.alpha(0.0f).setListener(
                                new ChangeAnimatorListener(animatorThing, info, animate, view2, 0)).start();
                    }
                    if (view3 != null) {
                        ViewPropertyAnimator animate2 = view3.animate();
                        arrayList2.add(info.newHolder);
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f)
                                .setListener(
                                        new ChangeAnimatorListener(animatorThing, info, animate2, view3, 1)).start();
                    }
                }
                // Once every record has started, the batch is emptied and removed from the
                // animator's mChangesList.
                arrayList.clear();
                ((ArrayList) Reflect.get(animatorThing, "mChangesList")).remove(arrayList);
                break;
            }
            // Kind 6: copies whether the AutoCompleteTextView's popup is showing into the popup
            // state, both through setShowing and through the field.
            case 6: {
                boolean isShowing = ((AutoCompleteTextView) this.second).isPopupShowing();
                PopupState popupWrapperState = ((PopupHolder) this.first).popup;
                popupWrapperState.setShowing(isShowing);
                popupWrapperState.showing = isShowing;
                break;
            }
            // Kind 7: flushes the callback's helper. Then, holding the callback's lock and then
            // the manager's monitor in that order, it sends status code 5 with the manager's
            // current status if the callback is still registered. Exceptions from notifyStatus are
            // wrapped in RuntimeException. cleanup runs whether or not the callback was found, but
            // not when notifyStatus throws.
            case 7: {
                ClientCallback clientCallback = (ClientCallback) this.second;
                clientCallback.helper.flush();
                synchronized (clientCallback.lock) {
                    synchronized ((ConnectionManager) this.first) {
                        if (((ConnectionManager) this.first).registry.listeners
                                .contains(new ListenerKey((ClientCallback) this.second, SharedInstances.EMPTY))) {
                            ConnectionManager connectionManager = (ConnectionManager) this.first;
                            ClientCallback clientCallback2 = (ClientCallback) this.second;
                            try {
                                clientCallback2.notifyStatus(connectionManager.status, 5);
                            } catch (Throwable e) {
                                throw new RuntimeException(e);
                            }
                        }
                        ((ConnectionManager) this.first).cleanup();
                    }
                }
                break;
            }
            // Kind 8: resumes the continuation with Unit directly on the current thread, passing
            // the dispatcher in first as the one already running.
            case 8: {
                CancellableContinuation continuation = (CancellableContinuation) this.second;
                continuation.resumeUndispatched((CoroutineDispatcher) this.first, kotlin.Unit.INSTANCE);
                break;
            }
            // Kind 9: drains the TaskRunner in first, starting with the runnable in second. An
            // exception from a task is reported and does not stop the loop, and the method returns
            // as soon as the runner has no next task. After 16 tasks it asks the executor after
            // each further task whether to yield. When it must yield, this object is handed back
            // with reschedule, and its second field then holds the next task, which has not yet
            // run.
            case 9: {
                TaskRunner taskRunner = (TaskRunner) this.first;
                FusedApi executor = taskRunner.executor;
                int i = 0;
                do {
                    try {
                        ((Runnable) this.second).run();
                    } catch (Throwable e4) {
                        CurrentUserKt.handleException(LogLevel.ERROR, e4);
                    }
                    Runnable nextTask = taskRunner.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.second = nextTask;
                } while (++i < 16 || !executor.shouldYield(taskRunner));
                // After a batch of tasks, hand the rest back to the executor
                executor.reschedule(taskRunner, this);
                break;
            }
            // Kind 10: removes a client connection. The binder comes from calling asBinder on
            // second by reflection and is used as the key into mConnections of the service reached
            // through first's this$0 field. When a record is removed, it is unlinked as a death
            // recipient from the binder of its callbacks' messenger; an unknown binder is ignored.
            case 10: {
                IBinder binder = (IBinder) Reflect.call(this.second.getClass(), this.second, "asBinder");
                IBinder.DeathRecipient connectionRecord = (IBinder.DeathRecipient) ((java.util.Map) Reflect.get((MediaBrowserServiceCompat) Reflect.get(this.first, "this$0"), "mConnections"))
                        .remove(binder);
                if (connectionRecord != null) {
                    ((Messenger) Reflect.get(Reflect.get(connectionRecord, "callbacks"), "mCallbacks")).getBinder()
                            .unlinkToDeath(connectionRecord, 0);
                }
                break;
            }
            case 11: {
                completeRequest();
                break;
            }
            // Kind 12: subscribes the observer in second to the source of the
            // ObservableSubscribeOn in first, on whichever thread runs this task.
            case 12: {
                Object event = this.second;
                Object obj = this.first;
                ((ObservableSubscribeOn) obj).source().subscribe((ObserverWrapper) event);
                break;
            }
            // Kind 13: marks the transport paused (state 4) before running the holder's task, so
            // the task already sees that state.
            case 13: {
                PollingTransport.LOG.fine("paused");
                ((PollingTransport) this.second).state = 4;
                ((TransportHolder) this.first).task.run();
                break;
            }
            // Kind 14: forwards the first event argument as responseHeaders, so second must hold
            // at least one element.
            case 14: {
                PollingHolder holder2 = (PollingHolder) this.first;
                Object[] objArr = (Object[]) this.second;
                Object obj4 = objArr[0];
                holder2.transport.emit("responseHeaders", obj4);
                break;
            }
            // Kind 15: handles the data from one poll. second holds the event arguments, and only
            // the first is used, as the payload string; no arguments means null. Packets are fed
            // in order to a TaggedWrapper, and a close packet or a false return from handlePacket
            // stops the loop. An empty or null payload counts as one close packet.
            case 15: {
                String data;
                Object[] temp = (Object[]) this.second;
                if (temp.length > 0)
                    second = temp[0];
                data = (String) second;
                final TransportBase transport = ((PollingHolder) this.first).transport;
                Logger logger = PollingTransport.LOG;
                if (logger.isLoggable(Level.FINE))
                    logger.fine("polling got data " + data);
                TaggedWrapper taggedWrapper = new TaggedWrapper(15, transport);
                NamedValue2 namedValue = PacketCodec.CLOSE;
                if (data != null && data.length() != 0)
                {
                    final String SEPARATOR = String.valueOf('\u001e');
                    String[] packetStrings = data.split(SEPARATOR);
                    for (String s : packetStrings)
                    {
                        NamedValue2 p;
                        if (s == null) {
                            p = namedValue;
                        } else if (s.charAt(0) == 'b') {
                            // Binary packet: base64 payload after the 'b' marker
                            byte[] input = s.substring(1).getBytes();
                            int length = input.length;
                            // Upper bound on the decoded size, at 3 bytes for each 4 characters.
                            // Example: 8 characters reserve 6 bytes, and 6 characters reserve 4
                            // (18 / 4 rounded down).
                            int capacity = length * 3 / 4;
                            byte[] output = new byte[capacity];
                            int[] decodeTable = Base64Alphabet.DECODE_TABLE;
                            int pos = 0;
                            int state = 0;
                            int value = 0;
                            int outPos = 0;
                            boolean valid = true;
                            while (pos < length) {
                                if (state == 0) {
                                    // Fast path: whole groups of four valid characters
                                    while (pos + 4 <= length) {
                                        // Any negative table entry makes the combined value
                                        // negative, which sends that group to the
                                        // character-by-character loop below.
                                        value = decodeTable[input[pos] & 0xff] << 18
                                                | decodeTable[input[pos + 1] & 0xff] << 12
                                                | decodeTable[input[pos + 2] & 0xff] << 6
                                                | decodeTable[input[pos + 3] & 0xff];
                                        if (value < 0) {
                                            break;
                                        }
                                        output[outPos + 2] = (byte) value;
                                        output[outPos + 1] = (byte) (value >> 8);
                                        output[outPos] = (byte) (value >> 16);
                                        outPos += 3;
                                        pos += 4;
                                    }
                                    if (pos >= length) {
                                        break;
                                    }
                                }
                                // Per-character state machine: states 0 to 3 count the digits
                                // collected in the current group, and states 4 and 5 follow a -2
                                // entry. Entries of -1 are skipped in every state. Any other
                                // negative entry, or a -2 in state 0 or 1, makes the input
                                // invalid.
                                int digit = decodeTable[input[pos] & 0xff];
                                if (state == 0) {
                                    if (digit >= 0) {
                                        value = digit;
                                        state++;
                                    } else if (digit != -1) {
                                        valid = false;
                                        break;
                                    }
                                } else if (state == 1) {
                                    if (digit >= 0) {
                                        value = digit | value << 6;
                                        state++;
                                    } else if (digit != -1) {
                                        valid = false;
                                        break;
                                    }
                                } else if (state == 2) {
                                    if (digit >= 0) {
                                        value = digit | value << 6;
                                        state++;
                                    } else if (digit == -2) {
                                        // A -2 after two digits turns their 12 bits into one byte,
                                        // and one more -2 is then required (state 4).
                                        output[outPos] = (byte) (value >> 4);
                                        outPos++;
                                        state = 4;
                                    } else if (digit != -1) {
                                        valid = false;
                                        break;
                                    }
                                } else if (state == 3) {
                                    if (digit >= 0) {
                                        value = digit | value << 6;
                                        output[outPos + 2] = (byte) value;
                                        output[outPos + 1] = (byte) (value >> 8);
                                        output[outPos] = (byte) (value >> 16);
                                        outPos += 3;
                                        state = 0;
                                    } else if (digit == -2) {
                                        // A -2 after three digits turns their 18 bits into two
                                        // bytes, and after that only skipped entries may follow
                                        // (state 5).
                                        output[outPos + 1] = (byte) (value >> 2);
                                        output[outPos] = (byte) (value >> 10);
                                        outPos += 2;
                                        state = 5;
                                    } else if (digit != -1) {
                                        valid = false;
                                        break;
                                    }
                                } else if (state == 4) {
                                    if (digit == -2) {
                                        state++;
                                    } else if (digit != -1) {
                                        valid = false;
                                        break;
                                    }
                                } else if (state == 5 && digit != -1) {
                                    valid = false;
                                    break;
                                }
                                pos++;
                            }
                            int outLength = outPos;
                            if (valid) {
                                // Input that ends mid-group is invalid with one lone digit (state
                                // 1) or with a single -2 where two were needed (state 4). Two or
                                // three digits without any -2 are still decoded into one or two
                                // bytes.
                                if (state == 1 || state == 4) {
                                    valid = false;
                                } else if (state == 2) {
                                    output[outPos] = (byte) (value >> 4);
                                    outLength = outPos + 1;
                                } else if (state == 3) {
                                    output[outPos] = (byte) (value >> 10);
                                    output[outPos + 1] = (byte) (value >> 2);
                                    outLength = outPos + 2;
                                }
                            }
                            // Example: 6 valid characters end in state 2 and give 4 bytes. 8
                            // characters whose last two table entries are -2 give 3 bytes from the
                            // first group and 1 from the second, 4 in all. Bad input fails and
                            // returns from run, which skips the later packets and the pollComplete
                            // step.
                            if (!valid) {
                                ErrorReporter.fail("bad base-64");
                                return;
                            }
                            // Trims only when fewer bytes came out than were reserved, as in the
                            // 8-character example, where 4 of 6 bytes are kept.
                            if (outLength != capacity) {
                                byte[] trimmed = new byte[outLength];
                                System.arraycopy(output, 0, trimmed, 0, outLength);
                                output = trimmed;
                            }
                            p = new NamedValue2("message", output);
                        } else {
                            p = PacketCodec.decodeString(s);
                        }
                        // The close packet is passed on and ends the loop, so packets after it in
                        // the same payload are not handled.
                        if (namedValue.key.equals(p.key) && ((String) namedValue.value).equals(p.value))
                        {
                            taggedWrapper.handlePacket(new io.socket.engineio.parser.Packet<>(namedValue.key, namedValue.value));
                            break;
                        }
                        else if (!taggedWrapper.handlePacket(new io.socket.engineio.parser.Packet<>(p.key, p.value)))
                        {
                            break;
                        }
                    }
                } else {
                    taggedWrapper.handlePacket(new io.socket.engineio.parser.Packet<>(namedValue.key, namedValue.value));
                }
                // State 3 is CLOSED (see the names below), and nothing further happens for a
                // closed transport.
                if (transport.state != 3)
                {
                    transport.awaitingPoll = false;
                    transport.emit("pollComplete");
                    // Only an OPEN transport (state 2) flushes. Other states are only logged, at
                    // FINE level.
                    if (transport.state == 2)
                    {
                        transport.flush();
                    } else {
                        if (logger.isLoggable(Level.FINE))
                        {
                            String s = "null";
                            switch (transport.state) {
                                case 1:
                                    s = "OPENING";
                                    break;
                                case 2:
                                    s = "OPEN";
                                    break;
                                case 3:
                                    s = "CLOSED";
                                    break;
                                case 4:
                                    s = "PAUSED";
                                    break;
                            }
                            logger.fine("ignoring poll - transport state '" + s + "'");
                        }
                    }
                }
                break;
            }
            // Kind 16: passes first to the consumer in second.
            case 16: {
                ((MessageConsumer) this.second).accept(this.first);
                break;
            }
            // Kind 17: scrolls the tab container so that the tab view in second is centered, then
            // clears mTabSelector by reflection. Example: a tab at left 500 and 100 wide in a
            // 400-wide container scrolls to 500 - 150 = 350.
            case 17: {
                View view4 = (View) this.second;
                int left = view4.getLeft();
                ScrollingTabContainerView stcv = (ScrollingTabContainerView) this.first;
                stcv.smoothScrollTo(left - (stcv.getWidth() - view4.getWidth()) / 2, 0);
                Reflect.set(stcv, "mTabSelector", null);
                break;
            }
            // Kind 18: wraps the string in second as a message packet and dispatches it through
            // the session.
            case 18: {
                ((BridgeSession) this.first).dispatchPacket(new NamedValue2("message", (String) this.second));
                break;
            }
            // Kind 19: emits upgrade and then upgradeError on the session, both with the first
            // listener of the array in first.
            case 19: {
                BridgeSession bridge = (BridgeSession) this.second;
                EmitterListener[] listeners = (EmitterListener[]) this.first;
                bridge.emitEvent("upgrade", listeners[0]);
                bridge.emitEvent("upgradeError", listeners[0]);
                break;
            }
            // Kind 20: sends the packet array only when readyState is 2. Any other state reports
            // Transport not open and sends nothing.
            case 20: {
                ItemHolder holder3 = (ItemHolder) this.first;
                if (holder3.readyState == 2) {
                    holder3.sendPackets((NamedValue2[]) this.second);
                } else {
                    Checks.error("Transport not open");
                }
                break;
            }
            // Kind 21: decodes the string frame and emits it as a packet on the transport that
            // first targets.
            case 21: {
                SocketTransport socketTransport = (SocketTransport) ((ApiCallbackHandler) this.first).target;
                String str = (String) this.second;
                Logger logger = SocketTransport.LOG;
                NamedValue2 p = PacketCodec.decodeString(str);
                socketTransport.emit("packet", p);
                break;
            }
            // Kind 22: wraps the exception in a TransportException named websocket error and emits
            // it on the transport as error.
            case 22: {
                SocketTransport socketTransport2 = (SocketTransport) ((ApiCallbackHandler) this.first).target;
                Exception exc = (Exception) this.second;
                Logger logger2 = SocketTransport.LOG;
                TransportException transportException = new TransportException("websocket error", exc);
                socketTransport2.emit("error", transportException);
                break;
            }
            // Kind 23: handles the connection result in second for the client of the
            // ConnectionHolder in first. Nothing happens if the registry has no record for the
            // holder's key, and a failed result goes to the record's onFailure.
            case 23: {
                ConnectionResult resultForHolder = (ConnectionResult) this.second;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.first;
                ClientRegistry registry = connectionHolder.registry;
                Api.Client client = connectionHolder.client;
                ClientRecord record = (ClientRecord) registry.clients.get(connectionHolder.key);
                if (record != null) {
                    if (resultForHolder.isSuccess()) {
                        // awaiting is set before either branch, so in the connected branch it is
                        // true, and only a missing pendingSignIn skips the request.
                        connectionHolder.awaiting = true;
                        if (!client.isConnected()) {
                            // A SecurityException from the broker disconnects the client and
                            // reports a ConnectionResult with code 10 and no resolution to the
                            // record.
                            try {
                                Set set = client.isConnected() ? client.getScopesForConnectionlessNonSignIn() : Collections.EMPTY_SET;
                                ((BaseGmsClient) client).getRemoteService(null, set);
                            } catch (SecurityException e5) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e5);
                                ((BaseGmsClient) client).disconnect("Failed to get service from broker.");
                                record.onFailure(new ConnectionResult(10, (PendingIntent) null, (String) null),
                                        (Exception) null);
                            }
                        } else if (connectionHolder.awaiting) {
                            IAccountAccessor signInRequest = connectionHolder.pendingSignIn;
                            if (signInRequest != null) {
                                Set set = connectionHolder.pendingScopes;
                                ((BaseGmsClient) client).getRemoteService(signInRequest, set);
                            }
                        }
                    } else {
                        record.onFailure(resultForHolder, (Exception) null);
                    }
                }
                break;
            }
            // Kind 24: acts on a failed connection only while the notifier is active. A result
            // with a resolution launches GoogleApiActivity carrying the pending intent and the
            // event's code, with request code 1. Otherwise an error dialog is shown if one exists
            // for the error code, and a progress dialog is shown for code 18. Any other code
            // clears the pending result and passes the result to handleResult.
            case 24: {
                ConnectionNotifier connectionNotifier = (ConnectionNotifier) this.first;
                if (connectionNotifier.active) {
                    ResultEvent event = (ResultEvent) this.second;
                    ConnectionResult connectionResult3 = event.result;
                    if (connectionResult3.hasResolution()) {
                        LifecycleFragment connectionNotifierFragment = connectionNotifier.fragment;
                        Activity activity = connectionNotifier.getActivity();
                        PendingIntent pendingIntent = connectionResult3.getResolution();
                        GeneralUtils.checkNotNull(pendingIntent);
                        int event_code = event.code;
                        int i11 = 0;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", event_code);
                        intent.putExtra("notify_manager", false);
                        connectionNotifierFragment.startActivityForResult(intent, 1);
                    } else {
                        Activity activity3 = connectionNotifier.getActivity();
                        int errorCode = connectionResult3.getErrorCode();
                        AvailabilityHelper googleApiAvailabilityInstance3 = connectionNotifier.availability;
                        if (googleApiAvailabilityInstance3.findErrorDialog(null, activity3, errorCode) != null) {
                            googleApiAvailabilityInstance3.showErrorDialog(connectionNotifier.getActivity(),
                                    connectionNotifier.fragment, connectionResult3.getErrorCode(), connectionNotifier);
                        } else if (connectionResult3.getErrorCode() == 18) {
                            Activity act = connectionNotifier.getActivity();
                            ProgressBar progressBar = new ProgressBar(act, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(View.VISIBLE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorStrings.getErrorString(act, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog genericButton = builder.create();
                            AvailabilityHelper.attachDialog(act, genericButton, "GooglePlayServicesUpdatingDialog", connectionNotifier);
                            AvailabilityHelper.addDismissListener(connectionNotifier.getActivity().getApplicationContext(), new DialogListener(this, genericButton));
                        } else {
                            int event_code = event.code;
                            connectionNotifier.pendingResult.set(null);
                            connectionNotifier.handleResult(connectionResult3, event_code);
                        }
                    }
                }
                break;
            }
            // Kind 25: passes the result in first to the broadcast's listener, with null as the
            // second argument. Without a listener it only logs a warning.
            case 25: {
                BillingTracker billingTracker = (BillingTracker) this.second;
                BillingResult result = (BillingResult) this.first;
                BroadcastListener listenerBroadcastListener = billingTracker.broadcast.listener;
                BroadcastManager purchasesUpdatedListenerBroadcastManager5 = billingTracker.broadcast;
                if (listenerBroadcastListener != null) {
                    purchasesUpdatedListenerBroadcastManager5.listener.notifyResult(result, null);
                } else {
                    BillingLog.warn("BillingClient",
                            "No valid listener is set in BroadcastManager");
                }
                break;
            }
            case 26: {
                // Kind 26 is a DelayedHandlerTask's callback: first is the task, second its context.
                ((ServiceContext) this.second).ensureInitialized();
                // When shouldPost() is true, this task is re-posted to the service handler after
                // the check. The check then runs again when the posted task executes.
                if (ItemFactory.shouldPost()) {
                    ((ServiceContext) this.second).getHandler().post(this);
                } else {
                    // multiplier acts as a run flag: a startTime of 0 skips runTask. startTime is
                    // reset to 0 in both cases, so running this callback twice calls runTask at
                    // most once.
                    DelayedHandlerTask timer = (DelayedHandlerTask) this.first;
                    if (((DelayedHandlerTask) this.first).startTime == 0) {
                        multiplier = 0;
                    }
                    timer.startTime = 0;
                    if (multiplier != 0) {
                        ((DelayedHandlerTask) this.first).runTask();
                    }
                }
                break;
            }
            // Kind 27: applies a device status update from first to the session of the
            // StatusHolder in second. Each field is compared with the session's copy and stored if
            // different. The matching callback fires on a change or on the session's first update.
            // firstDeviceStatusUpdate is cleared at the end, so the first update fires the volume,
            // active input and standby callbacks even when nothing changed.
            case 27: {
                MediaSession session = ((StatusHolder) this.second).session;
                StatusUpdate status = (StatusUpdate) this.first;
                SessionCallbacks callbacks = session.callbacks;
                AppMetadata metadata = status.appMetadata;
                SessionState state = status.sessionState;
                if (!ObjectUtils.equals(metadata, session.appMetadata)) {
                    session.appMetadata = metadata;
                    callbacks.onApplicationMetadataChanged(metadata);
                }
                // A volume change counts only beyond a small tolerance
                boolean deviceStateVolumeChanged;
                double updateAbsoluteVolume = status.volume;
                // NaN means the update has no volume, and the stored value is kept. Example: 0.5
                // against a stored 0.5000000001 differs by 1e-10 and is not a change, while 0.5
                // against 0.6 is a change.
                if (!Double.isNaN(updateAbsoluteVolume)
                        && Math.abs(updateAbsoluteVolume - session.volume) > 1.0E-7d) {
                    session.volume = updateAbsoluteVolume;
                    deviceStateVolumeChanged = true;
                } else {
                    deviceStateVolumeChanged = false;
                }
                boolean updatedMuted = status.muted;
                // A mute change alone is enough to fire onVolumeChanged.
                if (updatedMuted != session.muted) {
                    session.muted = updatedMuted;
                    deviceStateVolumeChanged = true;
                }
                DebugLogger logger = MediaSession.LOG;
                logger.debug("hasVolumeChanged=%b, "
                                + "mFirstDeviceStatusUpdate=%b",
                        deviceStateVolumeChanged,
                        session.firstDeviceStatusUpdate);
                if (callbacks != null) {
                    if (deviceStateVolumeChanged || session.firstDeviceStatusUpdate) {
                        callbacks.onVolumeChanged();
                    }
                }
                Double.isNaN(status.reserved);
                boolean invokeActiveInputChanged;
                int activeInput = status.activeInput;
                if (activeInput != session.activeInput) {
                    session.activeInput = activeInput;
                    invokeActiveInputChanged = true;
                } else {
                    invokeActiveInputChanged = false;
                }
                logger.debug("hasActiveInputChanged=%b, "
                                + "mFirstDeviceStatusUpdate=%b",
                        invokeActiveInputChanged, session.firstDeviceStatusUpdate);
                if (callbacks != null) {
                    if (invokeActiveInputChanged || session.firstDeviceStatusUpdate) {
                        callbacks
                                .onActiveInputStateChanged(session.activeInput);
                    }
                }
                boolean invokeStandbyStateChanged;
                int standbyStatus = status.standbyState;
                if (standbyStatus != session.standbyState) {
                    session.standbyState = standbyStatus;
                    invokeStandbyStateChanged = true;
                } else {
                    invokeStandbyStateChanged = false;
                }
                logger.debug("hasStandbyStateChanged=%b, "
                                + "mFirstDeviceStatusUpdate=%b",
                        invokeStandbyStateChanged, session.firstDeviceStatusUpdate);
                if (callbacks != null) {
                    if (invokeStandbyStateChanged
                            || session.firstDeviceStatusUpdate) {
                        callbacks
                                .onStandbyStateChanged(session.standbyState);
                    }
                }
                // sessionState is stored without any callback.
                if (!ObjectUtils.equals(session.sessionState, state)) {
                    session.sessionState = state;
                }
                session.firstDeviceStatusUpdate = false;
                break;
            }
            // Kind 28: logs an event with arguments 24 and 7 and the default billing result, then
            // answers the callback with that result and an empty wrapper.
            case 28: {
                BillingTracker billingTracker = (BillingTracker) this.second;
                BillingResultResultCallback resultCallback = (BillingResultResultCallback) this.first;
                BillingResult defaultResult2 = BillingErrors.DEFAULT_RESULT;
                billingTracker.logEvent(24, 7, defaultResult2);
                Diagnostics diagnostics = DiagnosticsHolder.DIAGNOSTICS;
                Placeholder billingResultWrapper2 = Placeholder.EMPTY;
                resultCallback.onResult(defaultResult2, new ResultWrapper(billingResultWrapper2));
                break;
            }
            // Any other kind: settles the completer in first from the Task in second. A task
            // already marked completed cancels the completer; otherwise the awaited value becomes
            // the result. A TaskAwaitException whose cause is an Exception passes on that cause,
            // and any other failure passes the exception itself.
            default: {
                Task task = (Task) this.second;
                boolean completed = ((TaskResult) task).completed;
                TaskNotifier notifier = (TaskNotifier) this.first;
                if (completed) {
                    notifier.completer.cancel();
                } else {
                    Object obj7;
                    try {
                        obj7 = notifier.awaiter.await(task);
                    } catch (TaskAwaitException e7) {
                        if (e7.getCause() instanceof Exception) {
                            ((TaskNotifier) this.first).completer
                                    .setException((Exception) e7.getCause());
                            break;
                        }
                        ((TaskNotifier) this.first).completer.setException(e7);
                        break;
                    } catch (Exception e8) {
                        ((TaskNotifier) this.first).completer.setException(e8);
                        break;
                    }
                    ((TaskNotifier) this.first).completer.setResult(obj7);
                }
                break;
            }
        }
    }

    /**
     * Kind 0 builds a TaggedNode named after this class and appends one link holding the
     * ResultHolder. Every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                TaggedNode taggedNode = new TaggedNode(
                        DispatchTask.class.getSimpleName(), 21);
                ResultHolder resultHolder = (ResultHolder) this.first;
                ValueLink link = new ValueLink();
                ((ValueLink) taggedNode.tail).next = link;
                taggedNode.tail = link;
                link.value = resultHolder;
                return taggedNode.toString();
            default:
                return super.toString();
        }
    }
}
