/*
 * Creates asynchronous Handlers for a Looper: on API 28 and later through Handler.createAsync by
 * reflection, and earlier through the three-argument constructor with async set to true.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    @Volatile private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper context once; a failure while creating it is ignored
        runCatching { HandlerDispatchContext(createHandler(Looper.getMainLooper()), null, false) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // When that constructor is absent, the fallback is a plain, non-asynchronous Handler.
            Handler(looper)
        }
    }
}
