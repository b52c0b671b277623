package app.core;

public class BaseImmutableList {
}
