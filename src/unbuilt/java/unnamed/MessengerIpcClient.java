/*
 * Holds two untyped slots, messenger and delegate, whose meaning is set by the constructor used;
 * each method casts them to the types it expects. The binder constructor fills one slot with a
 * messenger wrapper. As a billing logger, messenger holds the current LogContext and delegate a
 * DelegatingSink. The log methods wrap an event in a LogEntry with that context, hand it to the
 * sink, and report Throwables caught in their try blocks under the BillingLogger tag. Built with
 * queue state and a listener, it forwards request callbacks to the listener and asks queue
 * listeners to resync on error 2001.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MessengerIpcClient implements RequestListener, ClientCall, BillingBroadcastActions, MessageSink {
    /**
     * First slot. Depending on the constructor it holds a platform Messenger, a LogContext that
     * the code-setting log methods replace, a RequestListener, or whatever the two-argument
     * constructor was given.
     */
    public Object messenger;
    /**
     * Second slot. It holds the compat proxy, the DelegatingSink that receives built log entries,
     * the QueueSyncState, or the given object.
     */
    public Object delegate;

    // Accepts either a platform messenger binder or the compat messenger binder.
    public MessengerIpcClient(IBinder binder) throws RemoteException {
        // Reading the descriptor can itself throw RemoteException, which the constructor passes on
        // to its caller.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            messenger = new Messenger(binder);
            delegate = null;
            // Returning here leaves delegate null, so after the binder constructor exactly one of
            // the two slots is set.
            return;
        }
        // Any other descriptor, including null, is logged and rejected, so the constructor never
        // finishes with both slots unset.
        if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
        delegate = new CompatMessengerProxy(binder);
        messenger = null;
    }

    @Override
    public Scope sendMessage(ScriptValue msgScriptValue) {
        // Uses the slots as a scope and a key: it stores the value under the delegate string and
        // returns the same scope.
        Scope scope = (Scope) this.messenger;
        String str = (String) this.delegate;
        scope.put(str, msgScriptValue);
        return scope;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Builds a callback stub from the target in messenger and the caller's callback. It writes
        // the stub, the name array from delegate and fresh API metadata into the parcel in that
        // order, then sends it as transaction code 5.
        CallbackTarget callbackTarget = (CallbackTarget) this.messenger;
        UsageReportingCallback callback = (UsageReportingCallback) obj2;
        BaseClient client = (ServiceClient) obj;
        ResultCallbackStub resultCallback = new ResultCallbackStub(callbackTarget, callback);
        BinderProxyBase proxy = (ServiceProxy) client.getService();
        ApiMetadata metadata = ApiMetadataFactory.create();
        String[] names = (String[]) this.delegate;
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeBinder(parcel, resultCallback);
        parcel.writeStringArray(names);
        ParcelHelper.writeParcelable(parcel, metadata);
        proxy.transact(parcel, 5);
    }

    /**
     * Logs with the stored context unchanged, unlike the code variants, which replace it first.
     */
    public final void logEvent(ApiCallEvent event) {
        try {
            logEventWithMetadata(event, (LogContext) this.messenger);
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logEventWithCode(ApiCallEvent event, int code, long timeMillis) {
        try {
            LogContext context = (LogContext) this.messenger;
            LogContextBuilder contextBuilder = (LogContextBuilder) context.toBuilder();
            // copyOnWrite comes before each direct write to the builder's instance, so the write
            // lands on the builder's own copy rather than on a message that may be shared.
            contextBuilder.copyOnWrite();
            LogContext.setCode((LogContext) contextBuilder.instance, code);
            LogContext updatedContext = (LogContext) contextBuilder.build();
            // Stores the context before any time is added, so the code stays for later events from
            // every log method. Example: code 3 with timeMillis 1500 stores a code-3 context
            // without the time, and only this event's copy carries 1500.
            this.messenger = updatedContext;
            // The timestamped context is only used for this event and is not stored.
            if (timeMillis != 0) {
                LogContextBuilder timedBuilder = (LogContextBuilder) updatedContext.toBuilder();
                timedBuilder.setTime(timeMillis);
                updatedContext = (LogContext) timedBuilder.build();
            }
            logEventWithMetadata(event, updatedContext);
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logEventWithFlag(ApiCallEvent event, long timeMillis, boolean flag) {
        // Sets the flag on rebuilt copies of the event and its details. The stored context is not
        // changed here, and only a per-event copy gets the time.
        ApiCallEvent flaggedEvent;
        LogContext context;
        try {
            ApiCallEventBuilder eventBuilder = (ApiCallEventBuilder) event.toBuilder();
            EventDetailsBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
            detailsBuilder.copyOnWrite();
            EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
            eventBuilder.copyOnWrite();
            ApiCallEvent.setDetails((ApiCallEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
            flaggedEvent = (ApiCallEvent) eventBuilder.build();
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
            // If rebuilding the event fails, nothing is logged.
            return;
        }
        context = (LogContext) this.messenger;
        try {
            if (timeMillis != 0) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTime(timeMillis);
                context = (LogContext) timedBuilder.build();
            }
            logEventWithMetadata(flaggedEvent, context);
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logEventWithCodeAndFlag(ApiCallEvent event, int code, long timeMillis, boolean flag) {
        ApiCallEvent flaggedEvent;
        LogContext context;
        // The new code is stored before the event is rebuilt, so it stays stored even if the
        // rebuild then fails and nothing is logged.
        try {
            LogContextBuilder contextBuilder = (LogContextBuilder) ((LogContext) this.messenger).toBuilder();
            contextBuilder.copyOnWrite();
            LogContext.setCode((LogContext) contextBuilder.instance, code);
            this.messenger = (LogContext) contextBuilder.build();
            ApiCallEventBuilder eventBuilder = (ApiCallEventBuilder) event.toBuilder();
            EventDetailsBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
            detailsBuilder.copyOnWrite();
            EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
            eventBuilder.copyOnWrite();
            ApiCallEvent.setDetails((ApiCallEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
            flaggedEvent = (ApiCallEvent) eventBuilder.build();
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
            return;
        }
        context = (LogContext) this.messenger;
        try {
            if (timeMillis != 0) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTime(timeMillis);
                context = (LogContext) timedBuilder.build();
            }
            logEventWithMetadata(flaggedEvent, context);
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logTelemetry(TelemetryEvent telemetryEvent) {
        // Uses the stored context as it is, with no time override.
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((LogContext) this.messenger);
            entryBuilder.copyOnWrite();
            LogEntry.setTelemetry((LogEntry) entryBuilder.instance, telemetryEvent);
            ((DelegatingSink) this.delegate).logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logBillingResult(BillingOutcome outcome, long timeMillis) {
        MessageBuilder actionBuilder;
        LogEntryBuilder entryBuilder;
        try {
            // Builds an action of event type 4 carrying the in-app billing result update action.
            actionBuilder = ActionEvent.newBuilder();
            actionBuilder.copyOnWrite();
            ActionEvent.setEventType((ActionEvent) actionBuilder.instance, 4);
            BillingActions billingActions = BillingActions.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            actionBuilder.copyOnWrite();
            ActionEvent.setAction((ActionEvent) actionBuilder.instance, billingActions);
            // Response code and debug message are attached only when an outcome is given; a null
            // outcome logs the action without result info.
            if (outcome != null) {
                MessageBuilder resultBuilder = ResultInfo.newBuilder();
                int responseCode = outcome.responseCode;
                resultBuilder.copyOnWrite();
                ResultInfo.setResponseCode((ResultInfo) resultBuilder.instance, responseCode);
                String debugMessage = outcome.debugMessage;
                resultBuilder.copyOnWrite();
                ResultInfo.setDebugMessage((ResultInfo) resultBuilder.instance, debugMessage);
                actionBuilder.copyOnWrite();
                ActionEvent.setResultInfo((ActionEvent) actionBuilder.instance, (ResultInfo) resultBuilder.build());
            }
            entryBuilder = LogEntry.newBuilder();
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
            return;
        }
        LogContext context = (LogContext) this.messenger;
        // A failure while applying the time or building the entry drops this entry, but the stored
        // context is untouched.
        try {
            if (timeMillis != 0) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTime(timeMillis);
                context = (LogContext) timedBuilder.build();
            }
            entryBuilder.setContext(context);
            entryBuilder.copyOnWrite();
            LogEntry.setActionEvent((LogEntry) entryBuilder.instance, (ActionEvent) actionBuilder.build());
            ((DelegatingSink) this.delegate).logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logPurchaseFlow(PurchaseFlowEvent purchaseFlowEvent) {
        // Marks the action, sets event type 2 and attaches the purchase flow, using the stored
        // context with no time override.
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((LogContext) this.messenger);
            MessageBuilder actionBuilder = ActionEvent.newBuilder();
            actionBuilder.copyOnWrite();
            ActionEvent.markEvent((ActionEvent) actionBuilder.instance);
            actionBuilder.copyOnWrite();
            ActionEvent.setEventType((ActionEvent) actionBuilder.instance, 2);
            actionBuilder.copyOnWrite();
            ActionEvent.setPurchaseFlow((ActionEvent) actionBuilder.instance, purchaseFlowEvent);
            entryBuilder.copyOnWrite();
            LogEntry.setActionEvent((LogEntry) entryBuilder.instance, (ActionEvent) actionBuilder.build());
            ((DelegatingSink) this.delegate).logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logSubscription(SubscriptionEvent subscriptionEvent) {
        try {
            // Uses the stored context as it is, with no time override.
            DelegatingSink delegatingSink = (DelegatingSink) this.delegate;
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((LogContext) this.messenger);
            entryBuilder.copyOnWrite();
            LogEntry.setSubscription((LogEntry) entryBuilder.instance, subscriptionEvent);
            delegatingSink.logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logResult(ResultEvent resultEvent) {
        // A null result returns quietly, before any entry is built.
        if (resultEvent == null) {
            return;
        }
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((LogContext) this.messenger);
            entryBuilder.copyOnWrite();
            LogEntry.setResult((LogEntry) entryBuilder.instance, resultEvent);
            ((DelegatingSink) this.delegate).logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    public final void logEventWithMetadata(ApiCallEvent event, LogContext context) {
        // All four ApiCallEvent variants end here. A null event is ignored quietly when it comes
        // from logEvent or logEventWithCode, after the latter has already stored its code; the
        // flag variants fail earlier while rebuilding it and log an error.
        if (event == null) {
            return;
        }
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext(context);
            entryBuilder.copyOnWrite();
            LogEntry.setApiCallEvent((LogEntry) entryBuilder.instance, event);
            ((DelegatingSink) this.delegate).logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    @Override
    public void forwardRequest(String endpoint, long index, long total, long deltaTime) {
        RequestListener listener = (RequestListener) this.messenger;
        // With a null listener, this call does nothing.
        if (listener != null) {
            listener.forwardRequest(endpoint, index, total, deltaTime);
        }
    }

    /**
     * Takes its context from the caller rather than the stored one.
     */
    public final void logPurchaseEvent(PurchaseEvent purchaseEvent, LogContext context) {
        if (purchaseEvent == null) {
            return;
        }
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext(context);
            entryBuilder.copyOnWrite();
            LogEntry.setPurchaseEvent((LogEntry) entryBuilder.instance, purchaseEvent);
            ((DelegatingSink) this.delegate).logBillingEvent((LogEntry) entryBuilder.build());
        } catch (Throwable th) {
            LogHelper.log("BillingLogger", th, "Unable to log.");
        }
    }

    @Override
    public void handleFailure(String namespace, long requestId, int errorCode, Object message, long sendTimeTwoWayMs, long sendTimeOneWayMs) {
        RequestListener listener = (RequestListener) this.messenger;
        // With no listener, failures are dropped, and even error 2001 triggers no resync.
        if (listener != null) {
            // 2001: the local queue may be out of sync with the receiver's queue.
            if (errorCode == 2001) {
                QueueSyncState queueState = (QueueSyncState) this.delegate;
                Object[] args = {queueState.localSequenceNumber};
                TaggedLogger logger = queueState.logger;
                Log.w(logger.tag, logger.formatMessage("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", args));
                // Each registered queue listener is told to resync before the failure is passed
                // on. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or
                // removed meanwhile do not disturb the loop.
                for (QueueListener queueListener : (CopyOnWriteArrayList<QueueListener>) queueState.owner.client.listeners) {
                    queueListener.onQueueResync();
                }
                errorCode = 2001;
            }
            // The failure reaches the listener for every code, 2001 included, after any resync.
            listener.handleFailure(namespace, requestId, errorCode, message, sendTimeTwoWayMs, sendTimeOneWayMs);
        }
    }

    public MessengerIpcClient(Context context, LogContext logContext) {
        DelegatingSink delegatingSink = new DelegatingSink(15, false);
        try {
            // Initialization and transport creation share one try block, so a failure in either
            // marks the sink closed while the constructor still succeeds.
            TransportHub.initialize(context);
            // Requests a transport for the PLAY_BILLING_LIBRARY log source with proto payload
            // encoding.
            delegatingSink.transport = TransportHub.getInstance().newFactory(TransportDestinations.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new FeatureFlagSupplier(0));
        } catch (Throwable th) {
            // Without a transport the sink stays closed.
            delegatingSink.closed = true;
        }
        this.delegate = delegatingSink;
        // This context becomes the stored one that the code variants later replace.
        this.messenger = logContext;
    }

    /**
     * Raw form: callers choose what each slot holds and must match the casts of the methods they
     * call.
     */
    public MessengerIpcClient(Object obj, Object delegate) {
        this.messenger = obj;
        this.delegate = delegate;
    }

    public MessengerIpcClient(QueueSyncState queueState, RequestListener listener) {
        this.messenger = listener;
        // A null queue state is rejected at once with NullPointerException. A null listener is
        // allowed and makes both listener methods do nothing.
        Objects.requireNonNull(queueState);
        this.delegate = queueState;
    }

    /**
     * Leaves both slots null, so both listener methods do nothing.
     */
    public MessengerIpcClient() {
    }
}
