package app.core;

public interface MessageListSource extends MutationGuard {
}
