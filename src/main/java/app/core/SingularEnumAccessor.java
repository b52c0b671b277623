package app.core;

public class SingularEnumAccessor {
}
