package unnamed

/** The billing log's action event: one billing action as the logger hands it to the event bus. */
class ActionEvent
