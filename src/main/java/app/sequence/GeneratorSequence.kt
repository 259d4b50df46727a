/*
 * Builds a lazy sequence from a first value and a successor function, ending at the first null.
 * Each iterator calls firstValueProvider once, on its first hasNext or next, and each later value
 * is getNextValue applied to the previous one.
 */
package app.sequence

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(
    private val firstValueProvider: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var state = -2 // -2 = no value, -1 = need next value, 0 = end iterator, 1 = value is ready
        var current: T? = null
        
        private fun ensureNext() {
            current = when {
                state == -2 -> firstValueProvider()
                else -> getNextValue(current!!)
            }
            state = if (current == null) 0 else 1
        }
        
        override fun hasNext(): Boolean {
            if (state < 0) ensureNext()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) ensureNext()
            if (state == 0) throw NoSuchElementException()
            val result = current as T
            // The state becomes -1 while current is kept, so the next call derives its successor
            // from current.
            state = -1
            return result
        }
    }
}
