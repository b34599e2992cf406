package unnamed;

/** How a semantics property is handled when EventHandlers sets it. */
public enum HandlerMode {
    DEFAULT
}
