package unnamed

/**
 * A bottom tab that opens a screen of its own instead of a page in Home's container
 * (HomeEventCollector, mode 3): the search ([EmptyOption]) or, signed out, the login
 * ([MemberLoginEvent]).
 */
abstract class SearchNavEvent

/** An option that carries no value of its own (EmptyOption). */
abstract class OptionValue : SearchNavEvent()

object MemberLoginEvent : SearchNavEvent()
