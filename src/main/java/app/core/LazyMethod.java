package app.core;

public class LazyMethod {
}
