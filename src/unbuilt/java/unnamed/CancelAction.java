package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
/**
 * Completion action that cancels its task; both kinds do the same.
 */
public final class CancelAction extends Lambda implements Function0 {
	public final int kind;
	public final CancellableTask target;

	public CancelAction(CancellableTask cancellableTask, int i) {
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
