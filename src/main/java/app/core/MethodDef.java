package app.core;

public class MethodDef {

    public static final MethodDef[] ALL = new MethodDef[0];
}
