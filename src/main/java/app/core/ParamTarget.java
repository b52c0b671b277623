package app.core;

/** Sets the name, kind and handler of a parameter. */
public interface ParamTarget {
    ParamTarget asTarget();

    void setName(String name);

    void setKind(StackValue kind);

    void setHandler(SpecWrapper handler);
}
