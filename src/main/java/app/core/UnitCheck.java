package app.core;

public interface UnitCheck {
}
