package app.core;

public interface QueueLike<T> {
}
