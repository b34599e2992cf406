/*
 * Combines a coroutine scope and a message channel in one type.
 */
package unnamed;


import kotlinx.coroutines.CoroutineScope;
public interface TimerSource extends CoroutineScope, MessageChannel {
}
