package app.core;

/** An annotation on a parameter as a class file gives it: the annotation type's descriptor and its elements. */
public class ParamAnnotation {
    public String descriptor;
    public Pair4[] elements = new Pair4[0];
}
