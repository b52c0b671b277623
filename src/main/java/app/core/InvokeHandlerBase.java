package app.core;

public class InvokeHandlerBase {
}
