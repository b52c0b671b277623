package app.core;

public class NumberKey {
}
