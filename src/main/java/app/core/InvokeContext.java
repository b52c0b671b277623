package app.core;

public class InvokeContext {
}
