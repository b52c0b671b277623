package app.core;

public class PrototypeConverter<T, U> {
}
