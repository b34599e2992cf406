package unnamed;

/** The final state of a data store: closed, or failed for good with the exception that ended it. */
public class DataStoreMarker {
    public final Throwable finalException;

    public DataStoreMarker(Throwable finalException) {
        this.finalException = finalException;
    }
}
