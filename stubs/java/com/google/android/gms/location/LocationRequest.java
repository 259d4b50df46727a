// Stand-in for Google Play services' fused location LocationRequest (fused location needs the Play services app on a device).
package com.google.android.gms.location;

/** How often and how precisely location updates are wanted. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3_600_000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
