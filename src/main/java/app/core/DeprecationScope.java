package app.core;

public class DeprecationScope {
}
