// Stand-in for the maker's utility library (cn.wandersnail.commons): repeating timer.
package cn.wandersnail.commons.base.entity;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public abstract class AbstractTimer {
    private final Handler handler;
    private Runnable tick;

    public AbstractTimer(boolean mainThread) {
        Looper looper;
        if (mainThread) looper = Looper.getMainLooper();
        else {
            HandlerThread t = new HandlerThread("AbstractTimer");
            t.start();
            looper = t.getLooper();
        }
        handler = new Handler(looper);
    }

    public abstract void onTick();

    public void start(long delay, long period) {
        stop();
        tick = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, period);
                onTick();
            }
        };
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        if (tick != null) handler.removeCallbacks(tick);
        tick = null;
    }
}
