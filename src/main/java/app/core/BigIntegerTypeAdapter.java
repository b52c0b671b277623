package app.core;

public class BigIntegerTypeAdapter {
}
