package app.core;

public class RewriteTask {
}
