package app.core;

public class EmitContext {
}
