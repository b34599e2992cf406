/*
 * Holds ints unboxed in an array that add grows; get checks bounds against size, the filled count,
 * not the array's capacity.
 */
package unnamed

import java.util.AbstractList

/** A growable list of ints kept in an int array. */
class IntList(capacity: Int) : AbstractList<Int>() {
    private var values = IntArray(capacity)
    override var size = 0
        private set

    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return values[index]
    }

    override fun add(element: Int): Boolean {
        // Growth is to size*3/2+1, at least 4: capacity 0 becomes 4, then 7, then 11.
        if (size == values.size) values = values.copyOf(maxOf(4, size * 3 / 2 + 1))
        values[size++] = element
        return true
    }

    fun getInt(index: Int): Int = get(index)
}
