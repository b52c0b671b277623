package app.core;

public interface ParamTarget {
}
