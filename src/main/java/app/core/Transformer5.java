package app.core;

public interface Transformer5 {
}
