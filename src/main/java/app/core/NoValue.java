package app.core;

public class NoValue {
}
