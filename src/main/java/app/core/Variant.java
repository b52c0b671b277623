package app.core;

public interface Variant {
}
