package app.core;

public class SingularStringAccessor {
}
