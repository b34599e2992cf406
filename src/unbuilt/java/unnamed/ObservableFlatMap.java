package unnamed;

import java.util.concurrent.Callable;

/**
 * Flat-map operator: each source value goes through the mapper to an inner source, and the inner
 * outputs are merged to the observer. A source that is Callable takes a shortcut with a single
 * value and no merging. Any other source is subscribed with a merging subscriber limited by
 * maxConcurrency and bufferSize.
 */
public final class ObservableFlatMap extends DelegatingWrapper {
    public final ExecutorScheduler mapper;
    public final int maxConcurrency;
    public final int bufferSize;

    public ObservableFlatMap(ApiSingle source, ExecutorScheduler mapper, int maxConcurrency, int bufferSize) {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(ObservableSink observer) {
        ApiSingle observable = this.delegate;
        ExecutorScheduler mapper = this.mapper;
        // In the shortcut, fatal errors are rethrown and all others reach the observer as an
        // error. A null value completes the observer at once with no items.
        if (observable instanceof Callable) {
            Object call;
            try {
                call = ((Callable) observable).call();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                EmptySubscription.error(th, observer);
                return;
            }
            if (call == null) {
                observer.onSubscribe(EmptySubscription.INSTANCE);
                observer.onComplete();
                return;
            }
            ApiSingle obj;
            try {
                Object apply = mapper.apply(call);
                // The mapper must not return null; if it does, this line throws and the observer
                // gets the error.
                NullChecks.requireNonNull("The mapper returned a null ObservableSource", apply);
                obj = (ApiSingle) apply;
            } catch (Throwable th3) {
                FatalErrors.throwIfFatal(th3);
                EmptySubscription.error(th3, observer);
                return;
            }
            // A Callable inner source is read directly and emitted through a single-value emitter,
            // after onSubscribe as the observer protocol requires. A null inner value completes
            // empty. Any other inner source is given the observer directly.
            if (obj instanceof Callable) {
                Object call2;
                try {
                    call2 = ((Callable) obj).call();
                } catch (Throwable th2) {
                    FatalErrors.throwIfFatal(th2);
                    EmptySubscription.error(th2, observer);
                    return;
                }
                if (call2 == null) {
                    observer.onSubscribe(EmptySubscription.INSTANCE);
                    observer.onComplete();
                    return;
                }
                SingleValueEmitter emitter = new SingleValueEmitter(observer, call2);
                observer.onSubscribe(emitter);
                emitter.run();
                return;
            }
            obj.subscribe(observer);
            return;
        }
        observable.subscribe(new MergeSubscriber(observer, mapper, this.maxConcurrency, this.bufferSize));
    }
}
