package app.core;

public class MapMessage {
}
