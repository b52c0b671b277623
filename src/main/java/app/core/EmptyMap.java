package app.core;

public class EmptyMap {
}
