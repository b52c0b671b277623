package app.core;

public class UnitData {
}
