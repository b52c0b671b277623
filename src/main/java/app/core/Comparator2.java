package app.core;

public interface Comparator2 {
}
