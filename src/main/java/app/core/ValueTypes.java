package app.core;

public class ValueTypes {
}
