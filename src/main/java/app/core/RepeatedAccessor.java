package app.core;

public class RepeatedAccessor {
}
