package app.core;

public class ActionContext<T> {
}
