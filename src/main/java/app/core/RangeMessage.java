package app.core;

public class RangeMessage {
}
