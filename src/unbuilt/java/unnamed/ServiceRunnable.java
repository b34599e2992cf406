/*
 * Runnable that either starts a service client or registers it with a ServiceManager, chosen by
 * kind: 0 starts the client and any other value registers it.
 */
package unnamed;

import android.content.Context;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final ServiceClient client;

    public ServiceRunnable(ServiceClient client, int i) {
        this.kind = i;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        ServiceClient target = this.client;
        switch (currentKind) {
            case 0:
                target.start();
                return;
            default:
                // Create the manager lazily before handing the client to it.
                ManagerHolder holder = target.managerHolder;
                if (((ServiceManager) holder.manager) == null) {
                    holder.manager = ServiceManager.getInstance((Context) holder.context);
                }
                ServiceManager manager = (ServiceManager) holder.manager;
                // If getInstance gives null, the client stays unregistered and the run ends
                // quietly; a manager cached on the holder is reused on later runs.
                if (manager != null) {
                    manager.register(target);
                    return;
                }
                return;
        }
    }
}
