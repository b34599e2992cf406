package unnamed

/** The write queue's hold of its worker's message count ([counter], an AtomicInteger). */
class CounterBox(@JvmField val counter: Any)
