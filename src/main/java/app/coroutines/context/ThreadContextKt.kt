/*
 * Sets and later restores the thread-local values of the ThreadContextElements in a coroutine
 * context. updateThreadContext returns an opaque state that must go back to restoreThreadContext
 * with the same context; that state is the marker, a ThreadState or one raw old value, depending
 * on how many elements the context holds.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import marker.ThreadSymbol

@JvmField
val NO_THREAD_ELEMENTS = ThreadSymbol("NO_THREAD_ELEMENTS", 1)

@JvmField
val threadState_all = CountAllFold()
@JvmField
val threadState_find = FindOppositeFold()
@JvmField
val threadState_update = UpdateStateFold()

// countOrElement is 0 (no elements), a count of elements, or the single element itself
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // With no precomputed value the context is counted: no elements give 0, one gives the element
    // itself, and two give the element and then 2.
    val state = countOrElement ?: threadElementsState(context)
    return if (state === 0) {
        NO_THREAD_ELEMENTS
    } else if (state is Int) {
        context.fold(
            initial = ThreadState(context, state),
            operation = threadState_update
        )
    } else {
        (state as ThreadContextElement<*>).updateThreadContext(context)
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?){
    if (oldState === NO_THREAD_ELEMENTS) return
    else {
        if (oldState is ThreadState){
            // Restored in reverse update order, so the last element set is the first undone.
            for (i in (oldState.elements.size - 1) downTo 0){
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        } else {
            val threadElement = context.fold(
                initial = null,
                operation = threadState_find
            ) as ThreadContextElement<Any?>
            threadElement.restoreThreadContext(context, oldState)
        }
    }
}

fun threadElementsState(context: CoroutineContext): Any = context.fold(
    initial = 0,
    operation = threadState_all
)!!
