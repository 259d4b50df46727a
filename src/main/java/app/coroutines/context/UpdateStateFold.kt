/*
 * Fold step for updateThreadContext: each ThreadContextElement updates the thread, then its old
 * value and the element fill slot index of ThreadState, which advances; other elements pass
 * through.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class UpdateStateFold: Lambda<ThreadState>(2), Function2<ThreadState, CoroutineContext.Element, ThreadState>{
    override fun invoke(p1: ThreadState, p2: CoroutineContext.Element): ThreadState{
        return if(p2 is ThreadContextElement<*>){
            val oldValue = p2.updateThreadContext(p1.context)
            // save the previous value of the thread context
            p1.values[p1.index] = oldValue
            p1.elements[p1.index++] = p2
            p1
        } else p1
    }
}
