/*
 * Privileged action whose run returns the RuntimeHelper instance.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class PrivilegedCall implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return RuntimeHelper.getInstance();
    }
}
