package app.core;

public class ValueCollection {
}
