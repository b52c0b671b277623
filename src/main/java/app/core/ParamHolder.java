package app.core;

public interface ParamHolder {
}
