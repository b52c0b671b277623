package app.core;

public class UnitMessage {
}
