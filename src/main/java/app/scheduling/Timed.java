/*
 * Pairs a value with a time and the TimeUnit that time is measured in, as an immutable holder
 * whose equality, hash and text form each cover all three fields.
 */
package app.scheduling;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

public final class Timed<T> {
    public final long time;
    public final T value;
    public final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only the unit is checked: a null unit fails here with "unit is null", while a null value
        // is accepted and handled by equals and hashCode.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Timed) {
            Timed timed = (Timed) o;
            // The values are compared null-safely through ObjectHelper.equals, and time is
            // compared exactly. Timed objects with the same instant in different units are not
            // equal.
            if (ObjectHelper.equals(this.value, timed.value) && this.time == timed.time && ObjectHelper.equals(this.unit, timed.unit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        int hashCode = t != null ? t.hashCode() : 0;
        long j = this.time;
        // Value hash times 31 plus the folded time, all times 31, plus the unit hash; for a null
        // value at time 0 the result is just unit.hashCode().
        return this.unit.hashCode() + ((hashCode * 31) + ((int) (j ^ (j >>> 31)))) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Timed[time=");
        sb.append(this.time);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", value=");
        sb.append(this.value);
        sb.append("]");
        return sb.toString();
    }
}
