/*
 * Executor whose behavior depends on kind. Kind 0 wraps each command in PriorityTask(command, 2)
 * and hands it to a target Executor; kind 1 runs it on the worker of a WorkerHost's scheduler; any
 * other kind posts it to a LooperHandler.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {

  public final int kind;
  public final Object target;

  /**
   * The no-argument form uses kind 2, which posts to a handler on the main looper.
   */
  public DispatchingExecutor() {
    this.kind = 2;
    LooperHandler handler = new LooperHandler(Looper.getMainLooper());
    Looper.getMainLooper();
    this.target = handler;
  }

  @Override
  public final void execute(Runnable command) {
    int branch = this.kind;
    Object target = this.target;
    Runnable task;
    switch (branch) {
      case 0:
        {
          task = new PriorityTask(command, 2);
          // target must have the type that kind expects, or this cast throws ClassCastException.
          Executor executor = (Executor) target;
          executor.execute(task);
          return;
        }
      case 1:
        {
          WorkerHost presenter = (WorkerHost) target;
          VpnManager vpn = presenter.getScheduler();
          vpn.runOnWorker(command);
          return;
        }
      default:
        {
          LooperHandler handler = (LooperHandler) target;
          handler.post(command);
        }
    }
  }

  public DispatchingExecutor(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
