/*
 * Adapts a Job to Disposable2; disposing cancels the wrapped job.
 */
package unnamed;

public final class JobDisposable implements Disposable2 {
    public final Job job;

    public JobDisposable(Job job) {
        this.job = job;
    }

    @Override
    public final void dispose() {
        this.job.cancel();
    }
}
