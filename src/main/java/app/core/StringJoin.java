package app.core;

public class StringJoin {
}
