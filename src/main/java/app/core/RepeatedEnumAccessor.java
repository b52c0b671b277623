package app.core;

public class RepeatedEnumAccessor {
}
