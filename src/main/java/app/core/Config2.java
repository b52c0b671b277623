package app.core;

public class Config2<T, U> {
}
