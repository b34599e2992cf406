/*
 * Groups the client's mutable state in public fields: three cache slots, main and worker handlers,
 * a session, a transport, a loader, a dispatcher, and paused and released flags, with no
 * behaviour.
 */
package unnamed;

import android.os.Handler;

public final class ClientConfig2 {
  public ClientCallbacks callbacks;
  public CacheSlot primaryCache;
  public Handler mainHandler;
  public boolean paused;
  public Handler workerHandler;
  public CacheSlot secondaryCache;
  public SessionHandle session;
  public ToastDialog transport;
  public boolean released;
  public CacheSlot fallbackCache;
  public ResourceLoader loader;
  public TaskDispatcher dispatcher;

  public ClientConfig2() {
  }

  public static final int DEFAULT_FLAG = 0;
}
