/*
 * Adapts a bound method reference to a one-argument function. Each call casts its argument to a
 * LicenseValidated player event, passes it with the bound receiver to
 * LicenseState.onPlayerLicenseValidated, and returns the unit singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.bitmovin.player.api.event.PlayerEvent;

public final class LicenseValidatedHandler extends BoundFunctionReference implements Function1 {

    @Override
    public final Object invoke(Object value) {
        PlayerEvent.LicenseValidated event = (PlayerEvent.LicenseValidated) value;
        LicenseState.onPlayerLicenseValidated((LicenseState) receiver, event);
        return UnitObject.INSTANCE;
    }

    public LicenseValidatedHandler(int arity, int flags, Class ownerClass, Object receiver, String name, String signature) {
        super(arity, flags, ownerClass, receiver, name, signature);
    }
}
