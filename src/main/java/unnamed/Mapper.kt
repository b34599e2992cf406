package unnamed

/** Maps one result to another (RxJava's map function, taking and giving null as well). */
fun interface Mapper {
    fun apply(value: Any?): Any?
}
