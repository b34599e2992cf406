package unnamed;

import kotlin.Function;

/** Kotlin's Function marker under the name that the app's callback interfaces extend. */
public interface BaseListener extends Function<Object> {
}
