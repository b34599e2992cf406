package unnamed

/** A form that can't be sent yet: some field is empty or invalid. */
object InactiveOutcome : OutcomeBase
