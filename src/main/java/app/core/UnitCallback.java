package app.core;

import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

/** Tells a progress callback (unit, phase) that the unit has finished a phase; kind 26 is that call. */
public class UnitCallback implements Consumer {
    public final CompilationUnit unit;
    public final int kind;

    public UnitCallback(CompilationUnit unit, int kind) {
        this.unit = unit;
        this.kind = kind;
    }

    /**
     * Kind is not consulted; the phase is read from the unit when called, not when built.
     */
    @Override
    public void accept(Object callback) {
        ((ObjIntConsumer<CompilationUnit>) callback).accept(unit, unit.phase);
    }
}
