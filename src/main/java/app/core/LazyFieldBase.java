package app.core;

public class LazyFieldBase {
}
