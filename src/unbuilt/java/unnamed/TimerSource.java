package unnamed;

/**
 * Coroutine scope that is also a message channel.
 */
public interface TimerSource extends CoroutineScope, MessageChannel {
}
