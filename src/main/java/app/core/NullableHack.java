package app.core;

public class NullableHack {
}
