package app.core;

public class HandlerActions {
}
