package app.core;

public class PositionData {
}
