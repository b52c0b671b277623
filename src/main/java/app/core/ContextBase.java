package app.core;

public class ContextBase {
}
