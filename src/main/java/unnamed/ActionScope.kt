package unnamed

/** The receiver that a gesture's drag or scroll block runs in while it holds the controller. */
interface ActionScope
