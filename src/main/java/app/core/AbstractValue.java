package app.core;

public class AbstractValue {
}
