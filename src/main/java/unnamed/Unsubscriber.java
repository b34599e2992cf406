package unnamed;

/** Drops every subscription of an ItemHolder (kind tells the callers apart). */
public final class Unsubscriber implements Runnable {
    public final ItemHolder holder;
    public final int kind;

    public Unsubscriber(ItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.holder.subscriptions.clear();
    }
}
