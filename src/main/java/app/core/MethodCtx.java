package app.core;

public class MethodCtx {
}
