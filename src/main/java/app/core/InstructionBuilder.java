package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for a copyable instruction: collects its index, reference, type, flags and listeners.
 */
public class InstructionBuilder extends BuilderBase {
    public final CopyMarker marker;
    public int index;
    public AccessCall reference;
    public InstructionBase previous;
    public AccessCall type;
    public boolean nullable;
    public boolean marked;
    public final List listeners = new ArrayList();

    public InstructionBuilder(CopyMarker marker) {
        this.marker = marker;
    }

    /**
     * Setters return this so calls chain; fields never set keep their defaults of 0, null or
     * false.
     */
    public InstructionBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    public InstructionBuilder setReference(AccessCall reference) {
        this.reference = reference;
        return this;
    }
}
