/*
 * Immutable pairing of a result type with an untyped value.
 */
package unnamed;

public final class ResultPair {
    public final ResultType first;
    public final Object second;

    public ResultPair(ResultType resultType, Object obj) {
        this.first = resultType;
        this.second = obj;
    }
}
