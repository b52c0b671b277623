package app.core;

public class ValueInfo {
}
