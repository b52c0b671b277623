package app.core;

public class RepeatedMessageAccessor {
}
