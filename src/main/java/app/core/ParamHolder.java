package app.core;

/** Reads the name, kind and handler of a parameter. */
public interface ParamHolder {
    ParamHolder asHolder();

    boolean hasName();

    String getName();

    boolean hasKind();

    StackValue getKind();

    SpecWrapper getHandler();
}
