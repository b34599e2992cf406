package unnamed;

/** A future that already knows its failure (null when it did not fail). */
public interface FailedFuture {
    Throwable failure();
}
