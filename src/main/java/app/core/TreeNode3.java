package app.core;

public interface TreeNode3<T> {
}
