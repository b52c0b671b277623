package app.core;

/** Makes the code of a synthesized method. */
public interface BodyBuilder {
    /** The body of the method that call names, built with the items of attrs. */
    Frame buildMethodBody(Attributes2 attrs, AccessCall call);
}
