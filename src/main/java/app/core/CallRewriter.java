package app.core;

public class CallRewriter {
}
