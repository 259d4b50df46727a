/*
 * Lazily yields the index ranges of the input between the matches that getNextMatch reports,
 * beginning at startIndex clamped into the input. getNextMatch gives the index and length of the
 * next match at or after a search position, or null when there is none. The iterator computes one
 * range ahead: nextState -1 means not yet computed, 1 means a range is ready, and 0 means
 * finished.
 */
package app.regex

import java.util.NoSuchElementException

private class RegexSplitSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = RegexSplitIterator()

    private inner class RegexSplitIterator : Iterator<IntRange> {
        var nextState: Int = -1
        var nextItem: IntRange? = null
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter: Int = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // With a positive limit, the limit-th piece takes the rest of the input: limit 2 on
            // "a,b,c" with a comma matcher yields 0..0, then 2..4.
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                // A negative search index marks that the last piece is out, so the next calcNext
                // reports the end.
                nextSearchIndex = -1
            } else {
                val match = getNextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match

                    nextItem = currentStartIndex until index

                    currentStartIndex = index + length
                    // After an empty match the search moves one character on, so the same position
                    // is not matched forever.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }

            nextState = 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            // Resetting to -1 makes the next hasNext or next compute the following range.
            nextItem = null
            nextState = -1

            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()

            return nextState == 1
        }
    }
}
