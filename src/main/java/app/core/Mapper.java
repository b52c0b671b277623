package app.core;

public class Mapper<T, U> {
}
