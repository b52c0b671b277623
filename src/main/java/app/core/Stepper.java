package app.core;

public interface Stepper {
}
