package app.core;

public class Member<T, U> {
}
