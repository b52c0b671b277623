package app.core;

public class ShortArrayGetter {
}
