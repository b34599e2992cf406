package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * RxJava's Single delay operator in the form the search listener builds it: the source's result
 * (or error) is handed on after the given milliseconds, on the given scheduler.
 */
public final class ScheduledSingle<T> extends Single<T> {
    private final SingleSource<T> source;
    private final Scheduler scheduler;
    private final long delayMillis;

    public ScheduledSingle(SingleSource<T> source, Scheduler scheduler, long delayMillis) {
        this.source = source;
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).delay(delayMillis, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
