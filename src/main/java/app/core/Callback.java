package app.core;

public class Callback<T> {
}
