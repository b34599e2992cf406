/*
 * A general holder whose untyped data field and int size mean something different for each
 * constructor, with methods that work only for the matching one. The kinds are: an IntArray of
 * packed int triples or quads that can be sorted; a LongArray used as a set; a fixed object array;
 * a Bitmap compress format and quality for a Glide transform; a MediaCodecList kind whose codec
 * infos load lazily; a SparseArray of layout states parsed from XML, with size as the default
 * state id; or a JSON token reader, with size as the object nesting depth. Most methods cast data
 * to the type they expect, so a mismatch fails with ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.SparseArray
import android.util.Xml
import androidx.constraintlayout.widget.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.LongArray
import kotlin.math.max
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import kotlinx.serialization.json.JsonArray as JsonTreeArray
import kotlinx.serialization.json.JsonElement as JsonTreeElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject as JsonTreeObject
import kotlinx.serialization.json.JsonPrimitive as JsonTreePrimitive

class StateSetLoader : Transformer2, CodecListSource {
    /**
     * Left null by the no-argument constructor; the codec methods treat null as not yet loaded.
     */
    @JvmField
    var data: Any? = null

    /**
     * Holds the used slot count for the arrays, the compress quality, the MediaCodecList kind, the
     * default state id (-1 when none) or the JSON nesting depth.
     */
    @JvmField
    var size: Int = 0

    constructor() {}

    /**
     * Takes the object and count as given. The codec methods need data null here so they can load
     * lazily, and the JSON readers need a JsonTokenReader.
     */
    constructor(i1: Int, o: Any?) {
        data = o
        size = i1
    }

    /**
     * Wraps the one element in a single-slot array, while size is set to h rather than to 1.
     */
    constructor(h: Int, lb: ArrayElement?) {
        size = h
        data = arrayOf(lb)
    }

    /**
     * z is not read. i == 10 gives an empty 256-slot array for appendObject; any other i gives
     * JPEG at quality 100 for transform.
     */
    constructor(i: Int, z: Boolean) {
        when (i) {
            10 -> data = arrayOfNulls<Any>(256)
            else -> {
                data = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    /**
     * A zero-filled IntArray of capacity i with size 0, for appendTriple, appendQuad and
     * sortTriples.
     */
    constructor(i: Int) {
        data = IntArray(i)
    }

    /**
     * Parses a StateSet element. size gets the defaultState resource id (-1 if absent), then each
     * State tag becomes a LayoutState keyed by its id, and each Variant tag joins the last State
     * read.
     */
    constructor(context: Context, parser: XmlResourceParser) {
        size = -1
        data = SparseArray<LayoutState>()
        SparseArray<LayoutState>()
        val a = context.obtainStyledAttributes(
            Xml.asAttributeSet(parser),
            R.styleable.StateSet
        )
        val count: Int = a.indexCount
        for (i in 0 until count) {
            val attr: Int = a.getIndex(i)
            if (attr == R.styleable.StateSet_defaultState) {
                size = a.getResourceId(attr, size)
            }
        }
        // The typed array is recycled right after the defaultState lookup, since nothing below
        // reads it.
        a.recycle()
        var state: LayoutState? = null

        try {
            var eventType = parser.eventType
            loop@ while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_DOCUMENT -> {
                        parser.name
                    }

                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "LayoutDescription" -> {}
                            "StateSet" -> {}
                            "State" -> {
                                // Kept in state so the Variant tags that follow attach to it. A
                                // State whose id is already in the map replaces the earlier one.
                                state = LayoutState(context, parser)
                                (data as SparseArray<LayoutState>).put(state.id, state)
                            }

                            "Variant" -> {
                                val variant = LayoutVariant(context, parser)
                                // A Variant that comes before any State is parsed and then
                                // dropped.
                                if (state != null) {
                                    state.variants.add(variant)
                                }
                            }

                            else -> {}
                        }
                    }

                    XmlPullParser.END_TAG -> {
                        val tagName = parser.name
                        // Stops on the StateSet end tag, which leaves the parser there instead of
                        // reading the rest of the document.
                        if ("StateSet" == tagName) {
                            break@loop
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores (i0 + i2, i1 + i2, i2) at offset size. The array doubles once the triple would reach
     * its end: at size 6 with capacity 9, 9 >= 9 doubles it to 18 even though the triple would
     * fit.
     */
    fun appendTriple(i0: Int, i1: Int, i2: Int) {
        val s = size
        var data: IntArray = data as IntArray
        if (s + 3 >= data.size) {
            data = Arrays.copyOf(data, data.size * 2)
            this.data = data
        }
        data[s] = i0 + i2
        data[s + 1] = i1 + i2
        data[s + 2] = i2
        size += 3

    }

    /**
     * Same growth rule as appendTriple, but with four values stored unchanged; size 4 with
     * capacity 8 grows to 16.
     */
    fun appendQuad(i0: Int, i1: Int, i2: Int, i3: Int) {
        val s = size
        var data: IntArray = data as IntArray
        if (s + 4 >= data.size) {
            data = Arrays.copyOf(data, data.size * 2)
            this.data = data
        }
        data[s] = i0
        data[s + 1] = i1
        data[s + 2] = i2
        data[s + 3] = i3
        size += 4
    }

    /**
     * Quicksort over triples whose start offsets run from l to r inclusive, so r is the offset of
     * the last triple (size - 3 for all of them). The triple at r is the pivot, ordered by first
     * value then second, and ls tracks the last triple not greater than it. Example with first
     * values 5, 2, 4 at offsets 0, 3, 6: the 2 moves to 0, the pivot lands at 3 to give 2, 4, 5,
     * and the ranges (0, 0) and (6, 6) end at once.
     */
    fun sortTriples(l: Int, r: Int) {
        if (l < r) {
            var ls = l - 3
            var rs = r
            var i = l
            while (i < rs) {
                // Third values are never compared, so triples equal in their first two values end
                // in no defined order.
                if ((data as IntArray)[i] < (data as IntArray)[rs] || (data as IntArray)[i] == (data as IntArray)[rs] && (data as IntArray)[i + 1] <= (data as IntArray)[rs + 1]) {
                    ls += 3
                    swapTriples(ls, i)
                }
                i += 3
            }
            // Puts the pivot right after the last smaller-or-equal triple, at ls + 3, which both
            // recursive calls exclude.
            swapTriples(ls + 3, rs)
            var p = ls
            sortTriples(l, p)
            p += 6
            sortTriples(p, r)
        }
    }

    /**
     * Swaps all three ints of the triples at offsets ls and rs; equal offsets leave the data
     * unchanged.
     */
    fun swapTriples(ls: Int, rs: Int) {
        var t = (data as IntArray)[ls]
        (data as IntArray)[ls] = (data as IntArray)[rs]
        (data as IntArray)[rs] = t
        val la = ls + 1
        val ra = rs + 1
        t = (data as IntArray)[la]
        (data as IntArray)[la] = (data as IntArray)[ra]
        (data as IntArray)[ra] = t
        val lb = ls + 2
        val rb = rs + 2
        t = (data as IntArray)[lb]
        (data as IntArray)[lb] = (data as IntArray)[rb]
        (data as IntArray)[rb] = t
    }

    /**
     * Compresses the bitmap with the format and quality held in data and size. The input resource
     * is recycled only after compression has read the bitmap, and the bytes are returned as a new
     * resource.
     */
    override fun transform(vq: Resource<*>, d: Options): Resource<*> {
        val byteOut = ByteArrayOutputStream()
        val bmp = vq.get() as Bitmap
        bmp.compress(data as Bitmap.CompressFormat, size, byteOut)
        vq.recycle()
        return ByteArrayResource(byteOut.toByteArray())
    }

    override fun isLenientMode() = true

    /**
     * Codec infos load on first use from MediaCodecList(size), where size is the list kind. They
     * stay cached in data for getCodecInfo.
     */
    override fun getCodecCount(): Int {
        if (data == null) data = MediaCodecList(size).codecInfos
        return (data as Array<MediaCodecInfo>).size
    }

    override fun isCodecFeatureRequired(
        featureName: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ) = capabilities.isFeatureRequired(featureName)

    /**
     * mimeType is not used; the answer comes from the capabilities alone.
     */
    override fun isCodecFeatureSupported(
        featureName: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ) = capabilities.isFeatureSupported(featureName)

    /**
     * Same lazy load as getCodecCount; an index outside the codec array throws.
     */
    override fun getCodecInfo(i: Int): MediaCodecInfo {
        if (data == null) data = MediaCodecList(size).codecInfos
        return (data as Array<MediaCodecInfo>)[i]
    }

    /**
     * Linear scan of the first size entries; slots past size are ignored even if they hold l.
     */
    fun containsLong(l: Long): Boolean {
        for (i in 0 until size) if ((data as LongArray)[i] == l) return true
        return false
    }

    /**
     * Removes the first match by shifting later entries one slot left, and the last used slot
     * keeps its old value. Example: [4, 7, 9] with size 3, removing 7, gives [4, 9, 9] with size
     * 2. A value that is absent changes nothing.
     */
    fun removeLong(l: Long) {
        val s = size
        var i = 0
        while (i < s) {
            if (l == (data as LongArray)[i]) {
                val c = size - 1
                while (i < c) {
                    (data as LongArray)[i] = (data as LongArray)[i + 1]
                    i++
                }
                size--
                return
            }
            i++
        }
    }

    /**
     * Works like adding to a set: a value already present is skipped.
     */
    fun addLong(l: Long) {
        if (containsLong(l)) return
        var s = size
        var data = data as LongArray
        if (s >= data.size) {
            // max(s + 1, ...) keeps growth going for a zero-capacity array, where doubling alone
            // would stay at 0. Capacity 0 becomes 1, 1 becomes 2, and 4 becomes 8.
            data = Arrays.copyOf(data, max(s + 1, data.size * 2))
            this.data = data
        }
        data[s] = l
        if (s >= size) {
            s++
            size = s
        }
    }

    /**
     * The capacity never grows: when size equals the array length, the item is dropped without
     * notice.
     */
    fun appendObject(item: StoredItem?) {
        var s = size
        var data = data as Array<Any?>
        if (s < data.size) {
            data[s] = item
            size = ++s
        }
    }

    /**
     * Finds the state by id, or for -1 takes the first state in the map by index. The first
     * variant matching (-1, -1) gives the id; with no match the state's own id is used, and with
     * no state the result is -1.
     */
    fun getConstraintSetId(i: Int): Int {
        val map: SparseArray<LayoutState> = data as SparseArray<LayoutState>
        var variantIndex = 0
        if (-1 == i) {
            val state: LayoutState? = if (i == -1) {
                map.valueAt(0)
            } else {
                map.get(-1)
            }
            if (state != null) {
                val variants = state.variants
                while (true) {
                    if (variantIndex >= variants.size) {
                        variantIndex = -1
                        break
                    }
                    if (variants[variantIndex].matches(-1.0f, -1.0f)) {
                        break
                    }
                    variantIndex++
                }
                // In this branch an unmatched search returns the state's own id.
                if (variantIndex == -1) {
                    return state.constraintId
                }
                return variants[variantIndex].constraintId
            }
        } else {
            val state: LayoutState? = map.get(i)
            if (state != null) {
                val variants = state.variants
                while (true) {
                    if (variantIndex >= variants.size) {
                        variantIndex = -1
                        break
                    }
                    if (variants[variantIndex].matches(-1.0f, -1.0f)) {
                        break
                    }
                    variantIndex++
                }
                if (variantIndex == -1) {
                    return state.constraintId
                }
                return variants[variantIndex].constraintId
            }
        }
        return -1
    }

    companion object {
        /**
         * One resumable step of reading a JSON object inside a RecursiveScope. Label 0 opens the
         * object, and label 1 resumes after a value was read. In both cases a further key saves
         * every local in the frame, makes the frame the scope's continuation and suspends, so the
         * scope reads the value and then resumes here. With no further key the object is closed
         * and returned.
         */
        @JvmStatic
        fun readObject(loader: StateSetLoader, scope: RecursiveScope, continuation: ReadContinuation?): Any? {
            var reader = loader
            var recursiveScope = scope
            val lexer = reader.data as JsonTokenReader
            val frame: ReadObjectFrame
            // A frame of this function with the sign bit of label set is a re-entry: the bit is
            // cleared and the frame reused. Any other continuation is wrapped in a new frame.
            if (continuation is ReadObjectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ReadObjectFrame(reader, continuation)
            }
            val result = frame.result
            val map: LinkedHashMap<String, JsonTreeElement>
            var last: Byte
            // false once a resumed entry was followed by the closing brace
            var readNext = true
            when (frame.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // last holds the opening token 6 until an entry is read, which lets the end
                    // check tell an empty object from one with entries.
                    last = lexer.expectToken(6)
                    if (lexer.peekToken().toInt() == 4) {
                        JsonTokenReader.failAt(lexer, "Unexpected leading comma", 0, null, 6)
                        throw NullPointerException()
                    }
                    map = LinkedHashMap()
                }
                1 -> {
                    val key = frame.key
                    map = frame.map
                    reader = frame.reader
                    val savedScope = frame.scope
                    ResultKt.throwOnFailure(result)
                    // The value read for the saved key is stored, then the next token decides.
                    // Token 4, the comma named in the error text, moves on to the next key, 7 ends
                    // the object, and anything else is an error.
                    map[key] = result as JsonTreeElement
                    last = (reader.data as JsonTokenReader).nextToken()
                    if (last.toInt() != 4) {
                        if (last.toInt() != 7) {
                            JsonTokenReader.failAt(reader.data as JsonTokenReader, "Expected end of the object or comma", 0, null, 6)
                            throw NullPointerException()
                        }
                        readNext = false
                    } else {
                        // The scope saved in the frame is used again for the next entry.
                        recursiveScope = savedScope
                    }
                }
                else -> {
                    CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (readNext) {
                val entryLexer = reader.data as JsonTokenReader
                if (entryLexer.hasValue()) {
                    val key = entryLexer.readString()
                    entryLexer.expectToken(5)
                    // Every local goes into the frame because this call returns before the value
                    // exists; branch 1 reloads them.
                    frame.scope = recursiveScope
                    frame.reader = reader
                    frame.map = map
                    frame.key = key
                    frame.label = 1
                    // the value is read by the recursive scope, which resumes this frame
                    recursiveScope.continuation = frame
                    return CoroutineMarker.COROUTINE_SUSPENDED
                }
            }
            val endLexer = reader.data as JsonTokenReader
            // An object with no entries still has last at 6 and must close with token 7. last at 4
            // means a comma came just before the end.
            if (last.toInt() == 6) {
                endLexer.expectToken(7)
            } else if (last.toInt() == 4) {
                JsonErrors.trailingComma(endLexer, "object")
                throw NullPointerException()
            }
            return JsonTreeObject(map)
        }
    }

    /**
     * Reads one JSON value, chosen by the peeked token: 1 is a quoted primitive, 0 an unquoted
     * one, 6 an object and 8 an array; anything else fails. size counts open objects. The object
     * whose increment brings size to exactly 200 is read through a heap-based scope instead of
     * recursion, and size drops back after each object.
     */
    fun readJsonElement(): JsonTreeElement {
        val lexer = data as JsonTokenReader
        val token = lexer.peekToken()
        if (token.toInt() == 1) {
            return readJsonPrimitive(true)
        }
        if (token.toInt() == 0) {
            return readJsonPrimitive(false)
        }
        if (token.toInt() == 6) {
            var element: JsonTreeElement
            if (++size != 200) {
                var last = lexer.expectToken(6)
                if (lexer.peekToken().toInt() == 4) {
                    JsonTokenReader.failAt(lexer, "Unexpected leading comma", 0, null, 6)
                    throw NullPointerException()
                }
                val map = LinkedHashMap<String, JsonTreeElement>()
                // Each entry is a key, token 5, then a value read by recursion. After the value, a
                // comma continues and token 7 stops.
                while (lexer.hasValue()) {
                    val key = lexer.readString()
                    lexer.expectToken(5)
                    map[key] = readJsonElement()
                    last = lexer.nextToken()
                    if (last.toInt() == 4) {
                        continue
                    }
                    if (last.toInt() != 7) {
                        JsonTokenReader.failAt(lexer, "Expected end of the object or comma", 0, null, 6)
                        throw NullPointerException()
                    }
                    break
                }
                // As in readObject, last still at 6 means the loop never ran and the object must
                // close with 7, while last at 4 means a trailing comma.
                if (last.toInt() == 6) {
                    lexer.expectToken(7)
                } else if (last.toInt() == 4) {
                    JsonErrors.trailingComma(lexer, "object")
                    throw NullPointerException()
                }
                element = JsonTreeObject(map)
            } else {
                // deeply nested input continues on the heap instead of the call stack
                val block = DeepReadBlock(this, null)
                val scope = RecursiveScope()
                scope.block = block
                scope.continuation = scope
                val undefined: Any? = RecursionMarkers.UNDEFINED
                scope.result = undefined
                // While the result is UNDEFINED, a new DeepReadBlock step runs against the waiting
                // continuation. A step that finishes without suspending resumes that continuation
                // at once, and a thrown error resumes it as a failure. A stored result is cleared
                // before it is passed on, and a null continuation means the whole object is done
                // and result holds it.
                while (true) {
                    val result = scope.result
                    val cont = scope.continuation
                    if (cont == null) {
                        ResultKt.throwOnFailure(result)
                        element = result as JsonTreeElement
                        break
                    }
                    if (undefined == result) {
                        val outcome: Any?
                        try {
                            val current = scope.block
                            val step = DeepReadBlock(current.reader, cont)
                            step.scope = scope
                            outcome = step.invokeSuspend(Unit)
                        } catch (e: Throwable) {
                            cont.resumeWith(FailureResult(e))
                            continue
                        }
                        if (outcome !== CoroutineMarker.COROUTINE_SUSPENDED) {
                            cont.resumeWith(outcome)
                        }
                        continue
                    }
                    scope.result = undefined
                    cont.resumeWith(result)
                }
            }
            // Both paths reach here, so the depth returns to its value from before this object.
            size--
            return element
        }
        if (token.toInt() != 8) {
            JsonTokenReader.failAt(lexer, "Cannot read Json element because of unexpected " + JsonTokens.describe(token), 0, null, 6)
            throw NullPointerException()
        }
        return readJsonArray()
    }

    /**
     * Only an unquoted null becomes JsonNull; the quoted string "null" stays a string literal.
     */
    fun readJsonPrimitive(isString: Boolean): JsonTreePrimitive {
        val lexer = data as JsonTokenReader
        val string = if (!isString) lexer.readUnquoted() else lexer.readString()
        if (!isString && string == "null") {
            return JsonNull
        }
        return JsonTreeLiteral(string, isString)
    }

    fun readJsonArray(): JsonTreeArray {
        val lexer = data as JsonTokenReader
        // Reached after token 8 was peeked. nextToken consumes it, so last stays 8 until an
        // element is read.
        var last = lexer.nextToken()
        if (lexer.peekToken().toInt() == 4) {
            JsonTokenReader.failAt(lexer, "Unexpected leading comma", 0, null, 6)
            throw NullPointerException()
        }
        val list = ArrayList<JsonTreeElement>()
        while (lexer.hasValue()) {
            list.add(readJsonElement())
            last = lexer.nextToken()
            // After an element only a comma or token 9 is accepted; on 9 the loop asks hasValue
            // again instead of breaking.
            if (last.toInt() != 4) {
                val isEnd = last.toInt() == 9
                val position = lexer.position
                if (!isEnd) {
                    JsonTokenReader.failAt(lexer, "Expected end of the array or comma", position, null, 4)
                    throw NullPointerException()
                }
            }
        }
        // last still at 8 means an empty array that must close with 9, while last at 4 means the
        // final element was followed by a comma.
        if (last.toInt() == 8) {
            lexer.expectToken(9)
        } else if (last.toInt() == 4) {
            JsonErrors.trailingComma(lexer, "array")
            throw NullPointerException()
        }
        return JsonTreeArray(list)
    }
}
