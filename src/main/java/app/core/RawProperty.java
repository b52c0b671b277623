package app.core;

public class RawProperty {
}
