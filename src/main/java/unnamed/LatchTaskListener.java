/*
 * Releases a CountDownLatch when a Task reports success, failure, cancellation or completion, so
 * another thread can wait on the latch until the task settles. Every callback does the same
 * countDown, so which outcome arrived cannot be told from the latch.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
	/**
	 * The no-argument constructor starts the count at one, so the first callback releases waiters
	 * and later ones leave it at zero.
	 */
	public final CountDownLatch latch;

	public LatchTaskListener() {
		this.latch = new CountDownLatch(1);
	}

	@Override
	public final void onFailure(Exception exception) {
		this.latch.countDown();
		return;
	}

	@Override
	public final void onSuccess(Object result) {
		this.latch.countDown();
		return;
	}

	@Override
	public final void onComplete(Task task) {
		this.latch.countDown();
		return;
	}

	@Override
	public final void onCanceled() {
		this.latch.countDown();
		return;
	}

	/**
	 * Uses the caller's latch, whose count sets how many callbacks must arrive before waiters are
	 * released.
	 */
	public LatchTaskListener(CountDownLatch latch) {
		this.latch = latch;
	}
}
