/*
 * Fold step returning the first ThreadContextElement of a context: once the accumulator is
 * non-null it is passed on unchanged, so later elements are ignored.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class FindOppositeFold: Lambda<ThreadContextElement<*>?>(2), Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(p1: ThreadContextElement<*>?, p2: CoroutineContext.Element): ThreadContextElement<*>?{
        return p1 ?: p2 as? ThreadContextElement<*>
    }
}
