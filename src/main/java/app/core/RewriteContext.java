package app.core;

public class RewriteContext {
}
