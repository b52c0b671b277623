package app.core;

public class HandlerContext {
}
