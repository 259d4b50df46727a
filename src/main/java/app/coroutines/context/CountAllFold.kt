package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Fold result: 0 for no elements, the element itself for one, and an Int count for more.
 */
class CountAllFold: Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(p1: Any?, p2: CoroutineContext.Element): Any? {
        return if(p2 is ThreadContextElement<*>){
            // a single element is kept as is, more elements are counted
            val i = p1 as? Int ?: 1
            if(i == 0) p2 else i + 1
        } else p1
    }
}
