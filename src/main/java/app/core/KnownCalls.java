package app.core;

public class KnownCalls {
}
