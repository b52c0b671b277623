package app.core;

public interface LazyInit {
}
