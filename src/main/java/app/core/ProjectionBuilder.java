package app.core;

/** Builds one type argument: its projection (bit 1) and, unless it is a star, its type (bit 2). */
public class ProjectionBuilder {
    public int presenceBits;
    /**
     * INV until set, so a builder never given a syntax reads as invariant while bit 1 stays clear.
     */
    public Syntax projection = Syntax.INV;
    public TypeBuilder3.Type type;

    public static ProjectionBuilder newBuilder() {
        return new ProjectionBuilder();
    }

    public ProjectionBuilder setSyntax(Syntax projection) {
        presenceBits |= 1;
        this.projection = projection;
        return this;
    }

    public ProjectionBuilder setVariance(Variance variance) {
        // Anything other than IN or OUT, null included, maps to INV.
        return setSyntax(variance == Variance.IN ? Syntax.IN : variance == Variance.OUT ? Syntax.OUT : Syntax.INV);
    }

    public ProjectionBuilder setType(TypeBuilder3.Type type) {
        presenceBits |= 2;
        this.type = type;
        return this;
    }
}
