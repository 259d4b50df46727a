/*
 * Executor bound to the main looper, so each runnable is handed to a Handler on the UI thread;
 * execute only delegates to HandlerExecutor.
 */
package util;

import android.os.Looper;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class MainThreadExecutor extends HandlerExecutor {

    @Override
    public void execute(Runnable runnable) {
        super.execute(runnable);
    }

    public MainThreadExecutor(){
        super(Looper.getMainLooper());
    }
}
