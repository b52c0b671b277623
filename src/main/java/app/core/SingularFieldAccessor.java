package app.core;

public class SingularFieldAccessor {
}
