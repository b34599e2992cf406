/*
 * When a session's binder dies, unlinks the recipient registered for it in the service's
 * death-recipient map and removes the entry, holding the map's lock throughout.
 */
package unnamed;

import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

public final class SessionDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceHolder serviceHolder;
    public final BinderHolder2 session;

    public SessionDeathRecipient(ServiceHolder serviceHolder, BinderHolder2 session) {
        this.serviceHolder = serviceHolder;
        this.session = session;
    }

    @Override
    public final void binderDied() {
        CustomTabsService service = this.serviceHolder.service;
        BinderHolder2 session = this.session;
        try {
            synchronized (service.mDeathRecipientMap) {
                IBinder asBinder = session.binder.asBinder();
                // If unlinkToDeath throws NoSuchElementException, it is swallowed below and the
                // remove on the next line is skipped.
                asBinder.unlinkToDeath((IBinder.DeathRecipient) service.mDeathRecipientMap.get(asBinder), 0);
                service.mDeathRecipientMap.remove(asBinder);
            }
        } catch (NoSuchElementException ignored) {
        }
    }
}
