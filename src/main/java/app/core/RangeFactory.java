package app.core;

public interface RangeFactory {
}
