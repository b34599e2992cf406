package unnamed;

import java.util.Map;

/** A push service's provider as the token task calls it: the device token for the service's settings. */
public interface PushProvider {
    String register(Map map);
}
