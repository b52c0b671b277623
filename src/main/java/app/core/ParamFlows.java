package app.core;

/** The body a parameter flows through, with flag bits on what was found. */
public class ParamFlows {
    public Object body;
    public int flags;
}
