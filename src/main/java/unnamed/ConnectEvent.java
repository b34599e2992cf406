package unnamed;

/** A dialog event of a view model's state: ConfirmEvent, InfoEvent, ConnectState or ErrorEvent. */
public abstract class ConnectEvent {
}
