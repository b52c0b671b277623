package app.core;

public class RangeSource {
}
