/*
 * Runnable whose work depends on mode. Mode 0 reads the saved bundle, checks the remote worker's
 * thread and readiness, then submits a WorkerTask that carries the result reference. Mode 1
 * resolves the PRIMARY setting, and any other mode resolves SECONDARY through resolveAlternate; in
 * both cases the value for the host's app id is stored in result and a waiter on result is
 * notified. The fields are public and non-final, and the no-argument constructor leaves result and
 * owner null, so both must be assigned before run.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final int mode;
    public AtomicReference result;
    public RequestComponent owner;

    public ResultWaiter(RequestComponent owner, AtomicReference result, int mode) {
        this.mode = mode;
        this.result = result;
        this.owner = owner;
    }

    public ResultWaiter() {
        this.mode = 0;
    }

    private final void storeResultAndNotify() {
        // Holding result's monitor is required for notify, and a thread waiting on the same object
        // is woken by it.
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                ServiceHost host = (ServiceHost) this.owner.host;
                ConfigStore config = host.config;
                String appId = host.getAppInfo().getAppId();
                result.set(config.resolveValue(appId, SettingKeys.PRIMARY));
            } finally {
                // Runs in finally, so the waiter is woken even when resolving the value throws.
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RequestComponent component = this.owner;
                AtomicReference result = this.result;
                Bundle bundle = component.getPreferences().savedBundle.read();
                RemoteWorker worker = ((ServiceHost) component.host).getWorker();
                // Both checks run before a request is created or submitted.
                worker.checkThread();
                worker.checkReady();
                RequestInfo request = worker.createRequest(false);
                // The task gets the result reference; this branch stores nothing and notifies no
                // one itself.
                worker.submit(new WorkerTask(worker, result, request, bundle, 7));
                return;
            }
            case 1:
                storeResultAndNotify();
                return;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference result = this.result;
                        ServiceHost host = (ServiceHost) this.owner.host;
                        result.set(host.config.resolveAlternate(host.getAppInfo().getAppId(), SettingKeys.SECONDARY));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
