/*
 * Supplies the login manager for a device login button. It fetches the DeviceAuthLoginManager from
 * its lazy holder, copies the button's default audience and device redirect URI onto it, switches
 * it to device-auth mode and returns it. Every failure is reported to ExceptionGuard and turns
 * into a null result.
 */
package unnamed;

import com.facebook.login.widget.DeviceLoginButton;

import java.util.Set;

public final class DeviceLoginCallable extends LoginManagerProvider {
   public final DeviceLoginButton button;

   public DeviceLoginCallable(DeviceLoginButton button) {
      super(button);
      this.button = button;
   }

   @Override
   public final AppServices createLoginManager() {
      DeviceLoginButton button = this.button;
      Set crashingObjects = ExceptionGuard.crashingObjects;
      if(crashingObjects.contains(this)) {
         return null;
      } else {
         try {
            LazyValue instance = DeviceAuthLoginManager.instance;
            LazyValue lazyManager;
            // When the manager class is flagged as crashing, lazyManager stays null, so the
            // getValue call below throws and the outer catch returns null.
            if(crashingObjects.contains(DeviceAuthLoginManager.class)) {
               lazyManager = null;
            } else {
               try {
                  lazyManager = DeviceAuthLoginManager.instance;
               } catch (Throwable e) {
                  ExceptionGuard.handleThrowable(e, DeviceAuthLoginManager.class);
                  lazyManager = null;
               }
            }

            AppServices manager = (DeviceAuthLoginManager)lazyManager.getValue();
            AudienceLevel audience = button.getDefaultAudience();
            manager.getClass();
            // These are null checks: a null manager or audience throws here and ends in the catch.
            audience.getClass();
            manager.audience = audience;
            manager.loginMode = LoginMode.DEVICE_AUTH;
            ((DeviceAuthLoginManager)manager).deviceRedirectUri = button.getDeviceRedirectUri();
            // The result of this check is not used; the manager is returned either way
            ExceptionGuard.crashingObjects.contains(manager);
            return manager;
         } catch (Throwable e) {
            ExceptionGuard.handleThrowable(e, this);
            return null;
         }
      }
   }
}
