/*
 * Wraps an okhttp Call in a no-argument Kotlin function that cancels the call when invoked and
 * returns the shared Unit-like instance; the kind value selects a switch branch, and every branch
 * does the same thing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
/**
 * Completion action that cancels its HTTP call; both kinds do the same.
 */
public final class CancelAction extends Lambda implements Function0 {
	public final int kind;
	public final Call target;

	/**
	 * The zero passed to the Lambda constructor is the function's arity, which matches Function0
	 * taking no arguments.
	 */
	public CancelAction(Call cancellableTask, int i) {
		super(0);
		this.kind = i;
		this.target = cancellableTask;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		UnitObject getFallbackUri = UnitObject.INSTANCE;
		switch (this.kind) {
			case 0: {
				this.target.cancel();
				return getFallbackUri;
			}
			default: {
				this.target.cancel();
				return getFallbackUri;
			}
		}
	}
}
