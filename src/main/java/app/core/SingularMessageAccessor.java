package app.core;

public class SingularMessageAccessor {
}
