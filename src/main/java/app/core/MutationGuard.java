package app.core;

public class MutationGuard {
}
