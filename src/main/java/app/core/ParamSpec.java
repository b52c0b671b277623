package app.core;

public class ParamSpec<T> {
}
