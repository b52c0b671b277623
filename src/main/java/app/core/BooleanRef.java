package app.core;

public class BooleanRef {
}
