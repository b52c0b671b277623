package app.core;

public class TwoWayMap {
}
