package app.core;

public interface Holder3 {
}
