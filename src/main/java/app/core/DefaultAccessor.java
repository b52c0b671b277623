package app.core;

public class DefaultAccessor {
}
