/*
 * Runs one registration or unregistration call against a client context and reports the outcome to
 * a UsageReportingCallback. A TaskHolder key selects type 0, which runs the holder's executor and
 * records the holder in pendingTasks under its key. An IdentityKey selects type 1, which removes
 * that record and runs its registry. getFeatures and isAvailable read the same holder state.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RegistrationTaskCallback extends CallbackBase {
  public Object key;
  public final UsageReportingCallback taskSource;
  public int type;

  /**
   * Leaves type at its default of 0 and key as null; the typed constructors below set both.
   */
  public RegistrationTaskCallback(int i, UsageReportingCallback taskSource) {
    super(i);
    this.taskSource = taskSource;
  }

  public RegistrationTaskCallback(TaskHolder key, UsageReportingCallback taskSource) {
    this(3, taskSource);
    this.type = 0;

    this.key = key;
  }

  public RegistrationTaskCallback(IdentityKey key, UsageReportingCallback taskSource) {
    this(4, taskSource);
    this.type = 1;

    this.key = key;
  }

  @Override
  public void onStatus(Status status) {
    // A status failure reaches the callback wrapped in a GeofenceApiException that carries the
    // status.
    GeofenceApiException geofenceApiException = new GeofenceApiException(status);
    taskSource.fail(geofenceApiException);
  }

  @Override
  public void onException(Exception exception) {
    taskSource.fail(exception);
  }

  @Override
  public void execute(ClientContext clientContext) throws DeadObjectException {
    try {
      executeInternal(clientContext);
    } catch (DeadObjectException deadObjectException) {
      onStatus(ExceptionMapper.toStatus(deadObjectException));
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      onStatus(ExceptionMapper.toStatus(remoteException));
    } catch (RuntimeException runtimeException) {
      onException(runtimeException);
    }
  }

  public void executeInternal(ClientContext clientContext) throws RemoteException {
    if(type != 0) {
      TaskHolder remove = (TaskHolder) clientContext.pendingTasks.remove((IdentityKey) key);
      if(remove != null) {
        ((PushRegistry) ((HolderWrapper)remove.holder.inner).registry).accept(clientContext.requestContext, taskSource);
        ((KeyHolder) remove.state.keyHolder).key = null;
      } else {
        // With no registration pending under this key, the task completes with FALSE instead of
        // failing.
        taskSource.complete(Boolean.FALSE);
      }
    } else {
      TaskHolder taskHolder = (TaskHolder) key;
      TaskState data = taskHolder.state;

      ((TaskExecutor) ((HolderWrapper) data.executorHolder).executor).accept(clientContext.requestContext, taskSource);
      IdentityKey holderKey = ((KeyHolder) data.keyHolder).key;
      if (holderKey != null) {
        // Only holders whose key is set are stored, so a later type-1 callback with that key can
        // find and remove them.
        clientContext.pendingTasks.put(holderKey, taskHolder);
      }
    }
  }

  @Override
  public Feature[] getFeatures(ClientContext clientContext) {
    final Feature[] features;
    if(type != 0) {
      // Type 1 looks in pendingTasks without removing the entry and gives null features when
      // nothing is registered under the key.
      TaskHolder taskHolder = (TaskHolder) clientContext.pendingTasks.get((IdentityKey) key);
      features = taskHolder != null ? (Feature[]) taskHolder.state.features : null;
    } else {
      features = (Feature[]) ((TaskHolder) key).state.features;
    }

    return features;
  }

  @Override
  public boolean isAvailable(ClientContext clientContext) {
    boolean boolVal;
    if(type != 0) {
      TaskHolder taskHolder = (TaskHolder) clientContext.pendingTasks.get((IdentityKey) key);
      boolVal = taskHolder != null && taskHolder.state.available;
    } else {
      boolVal = ((TaskHolder) key).state.available;
    }

    return boolVal;
  }

  private void handleError(LegacySplashScreen bz, boolean success) {

  }

  private void handleResult(LegacySplashScreen bz, boolean success) {

  }

  @Override
  public void onResult(LegacySplashScreen bz, boolean success) {
    int i = this.type;
    switch (i) {
      case 0:
      default:
    }
  }
}
