package app.core;

public class RangeMessageBuilder {
}
