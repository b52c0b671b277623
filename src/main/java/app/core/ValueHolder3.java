package app.core;

public class ValueHolder3 {
}
