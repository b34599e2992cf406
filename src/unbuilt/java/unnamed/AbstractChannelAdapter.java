/*
 * Abstract type with no body that joins ApiSingle with the ChannelObserver interface.
 */
package unnamed;

public abstract class AbstractChannelAdapter extends ApiSingle implements ChannelObserver {
}
