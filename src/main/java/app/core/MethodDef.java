package app.core;

public class MethodDef {
}
