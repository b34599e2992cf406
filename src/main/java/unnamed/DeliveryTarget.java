package unnamed;

/** Work handed on later, from the thread that runs it (SuccessCallback kind 5). */
public interface DeliveryTarget {
    void deliver();
}
