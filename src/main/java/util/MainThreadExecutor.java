package util;

import android.os.Handler;
import android.os.Looper;

import k5.s0_2;

public final class MainThreadExecutor extends s0_2 {

    @Override
    public void execute(Runnable runnable) {
        p.post(runnable);
    }

    public MainThreadExecutor(){
        // Bound to the main looper, so posted runnables run on the UI thread.
        super(new Handler(Looper.getMainLooper()), 2);
    }
}
