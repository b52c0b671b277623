package app.core;

public interface MergeVisitor {
}
