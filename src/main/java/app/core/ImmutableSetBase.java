package app.core;

public class ImmutableSetBase {
}
