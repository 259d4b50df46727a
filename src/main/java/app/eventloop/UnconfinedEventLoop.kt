/*
 * Keeps a packed use count for an event loop and a queue of tasks dispatched unconfined to it. An
 * unconfined use adds 1 shl 32 and any other use adds 1, so the upper bits count unconfined uses
 * and the lower bits count the rest. Tasks are appended by dispatchUnconfined and run one per call
 * by processNextUnconfined, in FIFO order.
 */
package app.eventloop

internal abstract class UnconfinedEventLoop : rg.t_2() {
    private var useCount: Long = 0
    private var shutdownRequested: Boolean = false
    private var unconfinedQueue: wg.a_2<rg.b0_2<*>>? = null

    fun decrementUseCount() {
        // Subtracts the delta of a non-unconfined increment.
        useCount -= unconfinedDelta(false)

        // Only the low part is removed, so unconfined uses are never subtracted by this method.
        if (useCount > 0)
            return

        if (shutdownRequested)
            shutdown()
    }

    fun dispatchUnconfined(task: rg.b0_2<*>) {
        val queue = unconfinedQueue ?: wg.a_2<rg.b0_2<*>>().also {
            unconfinedQueue = it
        }

        // Append at the tail of the circular buffer, doubling it when full
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // The mask wraps the index only if the array length is a power of two, for example length
        // 16 turns index 16 into 0.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        // Head equal to tail after an insert means the buffer is full, so it must grow now, since
        // that same condition means empty when taking.
        if (queue.c == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Unrolls the buffer: for length 8 and head 3, slots 3 to 7 move to 0 to 4, then 0 to
            // 2 move to 5 to 7, leaving head 0 and tail 8.
            elements.copyInto(newElements, 0, head)
            val current = queue.a
            current.copyInto(newElements, current.size - queue.b, 0, queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += unconfinedDelta(unconfined)

        if (!unconfined)
            // A non-unconfined increment arms shutdown, which decrementUseCount runs once the
            // count reaches zero or below.
            shutdownRequested = true
    }

    fun processNextUnconfined(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.b
        var task: rg.b0_2<*>? = null
        if (head != queue.c) {
            // Take the element at the head of the circular buffer
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = element as rg.b0_2<*>
        }
        if (task == null)
            return false
        task.run()

        return true
    }

    private fun unconfinedDelta(unconfined: Boolean): Long =
        if (unconfined)
            /**
             * One unconfined use plus one other gives 4294967297.
             */
            1L shl 32
        else
            1L
    
    /**
     * Does nothing by default; subclasses supply the shutdown work.
     */
    protected open fun shutdown() {
        
    }

    val isUnconfinedLoopActive: Boolean
        get() = useCount >= unconfinedDelta(true)
}
