/*
 * Base for a reactive source that pushes events to an Observer through emitEvent. Operators wrap
 * the source in other source classes. error builds a source from a fixed throwable, and ioThread
 * flattens two sources through flatMap. subscribe checks the observer, runs emitEvent, and reports
 * non-fatal failures before rethrowing them wrapped in a NullPointerException.
 */
package unnamed;

public abstract class ApiSingle<T> {

    public static ApiSingle error(Throwable exception) {
        PermissionChecker.requireNonNull("e is null", exception);
        ConstantSupplier callable = new ConstantSupplier(1, exception);
        return new ErrorObservable(2, callable);
    }

    public static ApiSingle ioThread(ApiSingle observable1, ApiSingle observable2) {
        PermissionChecker.requireNonNull("source1 is null", observable1);
        PermissionChecker.requireNonNull("source2 is null", observable2);
        ApiSingle[] sources = {observable1, observable2};
        // The two sources are held in an array source, and each is flattened through the identity
        // function with a concurrency of 2, so both may run at once.
        return new ErrorObservable(3, sources).flatMap(Functions.IDENTITY, 2);
    }

    public final ApiSingle flatMap(ExecutorScheduler scheduler, int length) {
        try {
            int bufferSize = Constants2.bufferSize;
            PermissionChecker.verifyPositive( length, "maxConcurrency" );
            PermissionChecker.verifyPositive( bufferSize, "bufferSize" );
            // A source that can produce its value directly skips the flat-map machinery. A null
            // value gives the shared empty source, and any other value gives a scalar source built
            // with the scheduler argument.
            if (this instanceof Callable2) {
                Object obj = ((Callable2) this).call();
                if (obj == null ) {
                    return EmptyObservable.INSTANCE;
                }
                return new ScalarObservable( obj, scheduler );
            }
            return new ObservableFlatMap( this, scheduler, length, bufferSize );
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow( e);
        }
    }

    public final MapObservable map(HandlerScheduler hs) {
        int bufferSize = Constants2.bufferSize;
        PermissionChecker.verifyPositive( bufferSize, "bufferSize" );
        return new MapObservable( this, hs, bufferSize );
    }

    public final void subscribe(Observer observer) {
        try {
            PermissionChecker.requireNonNull( "observer is null", observer );
            try {
                emitEvent( observer );
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal( error );
                Plugins.onError( error );
                NullPointerException npe = new NullPointerException( "Actually not, but can't throw other exceptions due to RS" );
                npe.initCause( error );
                throw npe;
            }
        } catch (Throwable e) {
            throw rethrow( e );
        }

    }

    public abstract void emitEvent(Observer observer);

    public final ApiSingle observeOn(Scheduler scheduler) {
        PermissionChecker.requireNonNull( "scheduler is null", scheduler );
        return new ObserveOnObservable( this, scheduler, 1 );
    }

    // rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The unchecked cast to the type parameter lets a checked exception escape without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (E) thrown;
    }

}
