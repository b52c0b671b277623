package app.core;

public class OptionalTerminalBase {
}
