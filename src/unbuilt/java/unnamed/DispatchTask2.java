/*
 * Runnable that carries one of many unrelated jobs, chosen by kind, with two untyped operands in
 * first and second. Each constructor fixes kind and places its arguments, and run switches on kind
 * to cast the operands and do the job. Jobs include install-referrer queries, task listener
 * delivery, IPC connection and timeout handling, measurement properties and consent, queued
 * runnables, device status merging, and running a Callable into a task. Because the casts depend
 * on kind, the operands must match the types that branch expects, or run throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchTask2 implements Runnable {
	public final int kind;
	public Object first;
	public Object second;

    public DispatchTask2(Owner owner, DeviceController controller, Volume status) {
		// Kind 12 makes run merge the status into the controller.
		kind = 12;
        this.first = controller;
		this.second = status;
    }

	/**
	 * Kind 2: first is the connection manager and second the binder. Under the manager's lock it
	 * wraps the binder in an IPC client, sets state 2 and schedules a ManagerTask on the manager's
	 * scheduler. A null binder or a RemoteException fails the manager instead.
	 */
	private final void onServiceConnected() {	
		ConnectionManager manager = (ConnectionManager)this.first;
		IBinder service = (IBinder)this.second;
		
		// Holding the manager's monitor makes the client and state change together for other code
		// that locks the same object.
		synchronized(manager) {
			if (service != null) {
				try {
					manager.client = new MessengerIpcClient(service);
					manager.state = 2;
					ScheduledExecutorService executor = (ScheduledExecutorService)manager.pools.scheduler;
					executor.execute(new ManagerTask(manager, 0));
					return;
				} catch (RemoteException error) {
					manager.fail(error.getMessage());
				}
			} else {
				manager.fail("Null service connection");
			}
		}
	}
	
	/**
	 * Kind 4: under the holder's lock it reads the failure listener and passes it the task's
	 * exception. With no listener nothing is delivered, and the exception is checked for null
	 * before the call.
	 */
	private final void propagateException() {
		TaskHolder holder = (TaskHolder)this.second;
		synchronized(holder.lock) {
			FailureListener listener = (FailureListener)holder.listener;
			if (listener == null)
				return;

			Task task = (Task)this.first;
			Exception exception = task.getException();
			GeneralUtils.checkNotNull(exception);
			listener.onFailure(exception);
		}
	}
	
	/**
	 * Kind 8: the same pattern as propagateException, but it hands task.getResult() to a success
	 * listener.
	 */
	private final void deliverResult() {
		TaskHolder holder = (TaskHolder)this.second;
		
		synchronized(holder.lock) {
			SuccessListener listener = (SuccessListener)holder.listener;
			if (listener == null)
				return;
			
			Task task = (Task)this.first;
			listener.onSuccess(task.getResult());
		}
	}
	
	/**
	 * Kind 9: clears holder.connected under the holder's lock. If the service is not yet ready, it
	 * logs, stores first as the service callback, then starts a session and flushes queued work,
	 * in that order.
	 */
	private final void onConnected() {
		ServiceHolder holder = (ServiceHolder)this.second;
		synchronized(holder) {
			holder.connected = false;
			if (!holder.service.isReady()) {
				holder.service.getLogger().info.log("Connected to remote service");
				
				AppService service = holder.service;
				ServiceRef callback = (ServiceRef)this.first;
				
				service.checkOnThread();
				service.callback = callback;
				service.startSession();
				service.flushQueue();
			}
		}
	}
	
	/**
	 * Kind 11: under the manager's lock it looks up the request id. If no pending entry is left,
	 * it does nothing. Otherwise it removes the entry, fails it with a timeout exception and lets
	 * the manager process its queue.
	 */
	private final void onRequestTimeout() {
		ConnectionManager manager = (ConnectionManager)this.first;
		PendingRequest request = (PendingRequest)this.second;
		int requestId = request.requestId;
				
		synchronized(manager) {
			PendingRequest pending = (PendingRequest)manager.pendingRequests.get(requestId);

			if (pending == null) {
				return;
			}

			Log.w("MessengerIpcClient", "Timing out request: " + requestId);
			manager.pendingRequests.remove(requestId);
			pending.fail(new InAppException("Timed out waiting for response", null));
			manager.processQueue();
		}
	}

	// The flag only selects this overload; it is not stored.
	public DispatchTask2(int kind, Object first, Object second, boolean flag) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Argument order is crossed: the first parameter is stored in second and the last in first.
	 */
	public DispatchTask2(Object secondValue, int i, Object firstValue) {
		kind = i;
		this.first = firstValue;
		this.second = secondValue;
	}
	
	/**
	 * Callback goes to first and request to second, which is the layout case 0 casts.
	 */
	public DispatchTask2(InstallRequest request, ReferrerCallback callback, InstallRequest unusedRequest) {
		kind = 0;
		this.first = callback;
		this.second = request;
	}

	/**
	 * Kind 3 with both operands null; first and second must be assigned before run, because case 3
	 * calls a method on first.
	 */
	public DispatchTask2() {
		kind = 3;
	}

    @Override
    public final void run() {
		Bundle result;
	
        // Each case casts first and second to its own types; a pair built for another kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
				// Case 0: sends a bundle holding the package name through the proxy as transaction
				// code 1 and reads a Bundle back. A null reply or any exception is only logged.
				InstallRequest request = (InstallRequest)this.second;
				ReferrerClient client = (ReferrerClient)request.service;
				String packageName = (String)request.packageName;
				ReferrerCallback callback = (ReferrerCallback)this.first;
				
				MeasurementHost host = client.host;
				ServiceContext context = host.context;
				DatabaseConfig config = host.config;
				
				MeasurementHost.checkInitialized(context);
				context.ensureInitialized();
				Bundle bundle = new Bundle();
				bundle.putString("package_name", packageName);
				
				try {
					BaseProxy proxy = (ReferrerServiceProxy)callback;
					Parcel p = proxy.createParcel();
					ParcelUtils.writeBundle(p, bundle);
					Parcel response = proxy.transactForResult(p, 1);
					result = (Bundle)ParcelUtils.readParcelable(response, Bundle.CREATOR);
					// The reply parcel is recycled once the bundle has been read from it.
					response.recycle();
					
					if (result == null) {
						MeasurementHost.checkInitialized(config);
						config.logger.log("Install Referrer Service returned a null response");
					}
				} catch (Exception ex) {
					MeasurementHost.checkInitialized(config);
					config.logger.logWithValue("Exception occurred while retrieving the Install Referrer", ex.getMessage());
				}
				
				ServiceContext context2 = host.context;
				MeasurementHost.checkInitialized(context2);
				context2.ensureInitialized();
				
				throw new IllegalStateException("Unexpected call on client side");
            case 1:
				// Case 1: notifies the completion listener under the holder's lock; with no
				// listener there is nothing to do.
				TaskHolder holder = (TaskHolder)this.second;
				
				synchronized(holder.lock) {
					TaskListener listener = (TaskListener)holder.listener;
					if (listener != null)
						listener.onTaskComplete((Task)this.first);
				}
				
				break;
            case 2:
				this.onServiceConnected();
                break;
            // Unlike kinds 5 to 7, the service is in first and the property list in second.
            case 3:
				((MeasurementService)this.first).setUserProperties((List)this.second);
                break;
            case 4:
				this.propagateException();
                break;
            case 5:
				// Case 5: first is a bundle describing a conditional user property and second the
				// service that stores it.
				MeasurementService service = (MeasurementService)this.second;
				Bundle bundle2 = (Bundle)this.first;
				service.checkOnThread();
				service.checkStarted();
				String name = bundle2.getString("name");
				String origin = bundle2.getString("origin");
				// Name and origin must be non-empty and value non-null; these checks run before
				// the enabled test.
				GeneralUtils.checkNotEmpty(name);
				GeneralUtils.checkNotEmpty(origin);
				GeneralUtils.checkNotNull(bundle2.get("value"));
				MeasurementHost host2 = (MeasurementHost)service.host;
				// When measurement is disabled, the bundle is dropped after a verbose log.
				if (!host2.isEnabled()) {
					service.getLogger().verbose.log("Conditional property not set since app measurement is disabled");
					return;
				}
				
				ConditionalEvent property = new ConditionalEvent(bundle2.getLong("triggered_timestamp"), (Object)bundle2.get("value"), name, origin);

				EventRecord triggered;
				EventRecord timedOut;
				EventRecord expired;
				// Builds the triggered, timed-out and expired events from their name and params
				// keys, each tagged with the property's origin. If any build throws
				// IllegalArgumentException, the whole property is dropped without a log.
				try {
					SessionManager sessionManager = service.getSessionManager();
					String app = bundle2.getString("app_id");
					String triggeredEventName = bundle2.getString("triggered_event_name");
					
					Bundle triggeredParams = bundle2.getBundle("triggered_event_params");
					String triggeredOrigin = origin;
					triggered = sessionManager.buildEvent(triggeredEventName, triggeredParams, triggeredOrigin, 0L, true);

					SessionManager sessionManager2 = service.getSessionManager();
					String app2 = bundle2.getString("app_id");
					String timedOutEventName = bundle2.getString("timed_out_event_name");
					Bundle timedOutParams = bundle2.getBundle("timed_out_event_params");
					String timedOutOrigin = origin;
					timedOut = sessionManager2.buildEvent(timedOutEventName, timedOutParams, timedOutOrigin, 0L, true);

					SessionManager sessionManager3 = service.getSessionManager();
					String app3 = bundle2.getString("app_id");
					String expiredEventName = bundle2.getString("expired_event_name");
					Bundle expiredParams = bundle2.getBundle("expired_event_params");
					String expiredOrigin = origin;
					expired = sessionManager3.buildEvent(expiredEventName, expiredParams, expiredOrigin, 0L, true);
				} catch (IllegalArgumentException e) {
					return;
				}

				EventRecord event = triggered;
				String appId = bundle2.getString("app_id");
				String originField = origin;
				ConditionalEvent value2 = property;
				long creationTimestamp = bundle2.getLong("creation_timestamp");
				// The record is always built with this flag false.
				boolean enabledFlag = false;
				String triggeredEvent = bundle2.getString("trigger_event_name");
				EventRecord timedOutEvent = timedOut;
				long triggerTimeout = bundle2.getLong("trigger_timeout");
				EventRecord expiredEvent = expired;
				long timeToLive = bundle2.getLong("time_to_live");
				
				ConditionalRecord record = new ConditionalRecord(
					appId,
					originField,
					value2,
					creationTimestamp,
					enabledFlag,
					triggeredEvent,
					timedOutEvent,
					triggerTimeout,
					event,
					timeToLive,
					expiredEvent
				);

				MeasurementHost host3 = (MeasurementHost)service.host;
				AppService metadata = host3.getAppService();
				// The finished record is handed to the app service.
				metadata.addEvent(record);

                break;
            // Case 6: second is the service and first is unboxed into the enable flag; a null
            // first throws NullPointerException.
            case 6:
				((MeasurementService)this.second).setMeasurementEnabled((Boolean)this.first, true);
                break;
            case 7:
				// Case 7: new DMA consent settings replace the stored ones only if their source
				// has higher precedence than the source parsed from the dma_consent_settings
				// preference.
				MeasurementService service2 = (MeasurementService)this.second;
				MeasurementHost host4 = (MeasurementHost)service2.host;
				ConsentStore store = service2.getRootStore();
				ConsentSettings settings = (ConsentSettings)this.first;
				store.checkOnThread();
				store.checkOnThread();
				SharedPreferences prefs = store.getStorage();
				String stored = prefs.getString("dma_consent_settings", null);
				ConsentSettings currentSettings = ConsentSettings.parse(stored);
                boolean hasPrecedence = ConsentUtils.isHigherPrecedence(settings.source, currentSettings.source);
                // The serialized settings are persisted with apply, which writes asynchronously,
                // before logging and updating the app service.
                if (hasPrecedence) {
					SharedPreferences prefs2 = store.getStorage();
					SharedPreferences.Editor editor = prefs2.edit();
					editor.putString("dma_consent_settings", settings.serialized);
					editor.apply();
					service2.getLogger().verbose.logWithValue("Setting DMA consent(FE)", settings);

					AppService service4 = host4.getAppService();
					service4.checkOnThread();
					service4.checkStarted();
					// A remote service whose session version is below 241200 gets
					// setConsent(false), and the ConsentTask path is skipped.
					if (service4.usesRemoteService()) {
						if (service4.getSessionManager().getVersion() < 241200) {
							host4.getAppService().setConsent(false);
							break;
						}
					}

					AppService service3 = host4.getAppService();
					service3.checkOnThread();
					service3.checkStarted();
					// Otherwise a ConsentTask of kind 1, owned by the app service, is run through
					// runTask.
					ConsentTask consentTask = new ConsentTask(1);
					consentTask.owner = service3;
					service3.runTask(consentTask);
					break;
				}

				// Settings with lower precedence are not written; only a warning with the proposed
				// source is logged.
				int proposedSource = settings.source;
				service2.getLogger().warnings.logWithValue("Lower precedence consent source ignored, proposed source", proposedSource);

				break;
            case 8:
				this.deliverResult();
                break;
            case 9:
				this.onConnected();
                break;
            case 10:
				// Case 10: starts the queue if needed, creates the pending list on first use,
				// appends the runnable, then flushes.
				TaskQueue queue = (TaskQueue)this.first;
				queue.ensureStarted();
				Runnable runnable = (Runnable)this.second;
				queue.getExecutor().checkOnThread();
				if (queue.pendingTasks == null) {
					queue.pendingTasks = new ArrayList();
				}

				queue.pendingTasks.add(runnable);
				queue.flushPending();
                break;
            case 11:
				this.onRequestTimeout();
                break;
            case 12:
				// Case 12: merges a device status into the controller and fires listener callbacks
				// for metadata, volume, active input and standby changes.
				DeviceController controller2 = (DeviceController)this.first;
				Volume status2 = (Volume)this.second;
				DeviceListener listener = controller2.listener;
				MediaAttributes attributes = status2.attributes;
				boolean volumeChanged = false;
                DualValuePair metadata2 = status2.metadata;
                // App metadata is compared by equality, then stored and reported only when it
                // differs.
                if (!Intrinsics.areEqual(attributes, controller2.appMetadata)) {
					controller2.appMetadata = attributes;
					if (listener != null)
						listener.onApplicationMetadataChanged(attributes);
				}

                double volume = status2.volume;
                // A NaN volume leaves the stored value alone; otherwise a difference of 1e-7 or
                // less counts as none, so 0.5 against 0.50000005 does not change it.
                if (!Double.isNaN(volume)) {
                    boolean changed = (Math.abs(volume - controller2.volume) > 1.0E-7d);
                    if (changed) {
						controller2.volume = volume;
						volumeChanged = true;
					}
				}

                boolean muted = status2.muted;
                if (muted != controller2.muted) {
					controller2.muted = muted;
					volumeChanged = true;
				}

                double duration = status2.duration;
                boolean isNaN = Double.isNaN(duration);
                TaggedLogger tag2 = DeviceController.LOGGER;
                tag2.debug(
					"hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b",
					volumeChanged,
					controller2.firstStatusUpdate
				);

                // On the first status update the callback fires even with no change, so listeners
                // get an initial value; input and standby below follow the same rule.
                if (listener != null && (volumeChanged || controller2.firstStatusUpdate)) {
                    listener.onVolumeChanged();
                }

				boolean inputChanged = false;

                int index = status2.index;
                if (index != controller2.activeInput) {
					controller2.activeInput = index;
					inputChanged = true;
				}

                tag2.debug(
					"hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
					inputChanged,
					controller2.firstStatusUpdate
				);

                if (listener != null && (inputChanged || controller2.firstStatusUpdate)) {
                    listener.onActiveInputStateChanged(controller2.activeInput);
                }

                boolean standbyChanged = false;

                // The status's sequence field feeds standbyState.
                int standbyState = status2.sequence;
                if (standbyState != controller2.standbyState) {
					controller2.standbyState = standbyState;
					standbyChanged = true;
				}

                tag2.debug(
					"hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
					standbyChanged,
					controller2.firstStatusUpdate
				);

                if (listener != null && (standbyChanged || controller2.firstStatusUpdate)) {
                    listener.onStandbyStateChanged(controller2.standbyState);
                }

                // Media metadata is stored on change without any callback.
                if (!Intrinsics.areEqual(controller2.mediaMetadata, metadata2))
					controller2.mediaMetadata = metadata2;

                // Cleared last so that all three first-update callbacks above fire on the same
                // pass.
                controller2.firstStatusUpdate = false;
                break;
            default:
				// Any other kind: runs second as a Callable and stores its result in the task held
				// in first. An Exception is stored as is, and any other Throwable is wrapped in
				// RuntimeException.
				CachedTask task = (CachedTask)this.first;
				
				try {
					task.setResult(((Callable)this.second).call());
				} catch (Exception error) {
					task.setException(error);
				} catch (Throwable t) {
					task.setException(new RuntimeException(t));
				}
				break;
        }
    }
}
