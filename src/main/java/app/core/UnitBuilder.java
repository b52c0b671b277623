package app.core;

public class UnitBuilder {
}
