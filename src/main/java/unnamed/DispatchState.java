package unnamed;

/** Whether a pointer interop filter is passing the current gesture on to its view (Compose's DispatchToViewState). */
public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
