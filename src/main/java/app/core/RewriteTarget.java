package app.core;

public class RewriteTarget {
}
