package app.core;

public class EmitArg {
}
