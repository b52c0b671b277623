package app.core;

public class Value {
}
