package app.core;

public class UnitValue {
}
