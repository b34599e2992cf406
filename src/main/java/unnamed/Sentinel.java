package unnamed;

/** A marker object with a tag, used where a shared instance stands for "no value yet" (kind 26: the fullscreen controller's pool). */
public final class Sentinel {
    public final int tag;
    /** The name it prints as (kotlinx.coroutines' symbols: "NO_VALUE", "REMOVED_TASK"), or null. */
    public final String symbol;

    public Sentinel(int tag) {
        this(null, tag);
    }

    public Sentinel(String symbol, int tag) {
        this.symbol = symbol;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return symbol != null ? "<" + symbol + ">" : super.toString();
    }
}
