package app.core;

public class LongOpcode {
}
