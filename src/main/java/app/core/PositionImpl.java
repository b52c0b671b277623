package app.core;

public class PositionImpl {
}
