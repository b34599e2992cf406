package unnamed;

/**
 * Hands a connection result event to the listener of a task's dispatcher, on the dispatcher's
 * executor (kind 1: a callback dispatcher's or a listener dispatcher's result).
 */
public final class ResultDelivery implements Runnable {
    public final Object dispatcher;
    public final ResultEvent event;
    public final int kind;

    public ResultDelivery(Object dispatcher, ResultEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.dispatcher instanceof ValueConsumer) {
            ((ValueConsumer) this.dispatcher).accept(this.event);
        }
    }
}
