package app.core;

/** A reference whose label, bound and type can be set. */
public interface WritableRef {
    /**
     * Setters only; nothing here reads the values back.
     */
    void setLabel(String label);
    void setBound(StepRef bound);
    void setTypeRef(SpecWrapper typeRef);
}
