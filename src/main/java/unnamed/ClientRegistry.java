package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Play services API clients' records, by their API key (DispatchTask kind 23 reads them). */
public final class ClientRegistry {
    public final Map clients = new ConcurrentHashMap();
}
