package app.core;

public interface OptionsHolder {
}
