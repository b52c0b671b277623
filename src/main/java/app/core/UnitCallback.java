package app.core;

public class UnitCallback {
}
