package unnamed

/** A step of StateSetLoader's heap-based reading of deep JSON that can be resumed with a result. */
abstract class ReadContinuation {
    abstract fun resumeWith(result: Any?)
}

/** Marks a result that is not there yet. */
object RecursionMarkers {
    @JvmField
    val UNDEFINED: Any = Any()
}

/**
 * The scope of a deep read (Kotlin's DeepRecursiveScope, whose own class is internal): the block
 * that reads one element, the continuation that waits for the next result, and that result.
 * Resuming the scope itself ends the read with the result.
 */
class RecursiveScope : ReadContinuation() {
    lateinit var block: DeepReadBlock

    @JvmField
    var continuation: ReadContinuation? = null

    @JvmField
    var result: Any? = null

    override fun resumeWith(result: Any?) {
        continuation = null
        this.result = result
    }
}

/**
 * Reads one JSON element for a deep read; an object is read by a ReadObjectFrame that asks the
 * scope for each value in turn. Its result goes to the completion.
 */
class DeepReadBlock(@JvmField val reader: StateSetLoader, @JvmField val completion: ReadContinuation?) : ReadContinuation() {
    @JvmField
    var scope: RecursiveScope? = null

    fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val lexer = reader.data as JsonTokenReader
        return when (lexer.peekToken().toInt()) {
            1 -> reader.readJsonPrimitive(true)
            0 -> reader.readJsonPrimitive(false)
            6 -> StateSetLoader.readObject(reader, scope!!, this)
            8 -> reader.readJsonArray()
            else -> JsonTokenReader.failAt(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
        }
    }

    override fun resumeWith(result: Any?) {
        completion?.resumeWith(result)
    }
}

/**
 * The saved state of StateSetLoader.readObject while it waits for a value: the key, the entries
 * read so far, the reader and the scope; label 1 resumes after the value. Resuming it continues
 * the object and hands its end to the completion.
 */
class ReadObjectFrame(@JvmField var reader: StateSetLoader, @JvmField val completion: ReadContinuation?) : ReadContinuation() {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    lateinit var key: String
    lateinit var map: LinkedHashMap<String, kotlinx.serialization.json.JsonElement>
    lateinit var scope: RecursiveScope

    override fun resumeWith(result: Any?) {
        this.result = result
        label = label or Int.MIN_VALUE
        val outcome = try {
            StateSetLoader.readObject(reader, scope, this)
        } catch (e: Throwable) {
            completion?.resumeWith(FailureResult(e))
            return
        }
        if (outcome !== CoroutineMarker.COROUTINE_SUSPENDED) {
            completion?.resumeWith(outcome)
        }
    }
}
