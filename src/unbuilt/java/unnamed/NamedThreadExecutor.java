/*
 * Passes a thread factory straight to ThreadPoolExecutorBase, adding no behavior of its own.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadExecutor extends ThreadPoolExecutorBase {
	public NamedThreadExecutor(final ThreadFactory threadFactory) {
		super(threadFactory);
	}
}
