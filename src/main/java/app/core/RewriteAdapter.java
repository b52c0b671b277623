package app.core;

public class RewriteAdapter {
}
