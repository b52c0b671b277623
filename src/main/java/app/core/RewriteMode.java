package app.core;

public class RewriteMode {
}
