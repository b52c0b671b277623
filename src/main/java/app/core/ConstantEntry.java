package app.core;

public class ConstantEntry {
}
