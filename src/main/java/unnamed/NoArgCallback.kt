package unnamed

/** A click or action without arguments that a Compose screen remembers and hands to its parts. */
interface NoArgCallback : () -> Unit
