package app.core;

public class RewriteAction {
}
