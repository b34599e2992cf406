package unnamed

/** The data of an answer that carries none. */
class EmptyResponseData
