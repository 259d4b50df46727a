/*
 * Stateless zero-argument Kotlin function that only returns Unit, shared through the INSTANCE
 * singleton.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
