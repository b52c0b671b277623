package app.core;

public interface Supplier2 {
}
