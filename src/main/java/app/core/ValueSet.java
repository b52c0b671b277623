package app.core;

public class ValueSet {
}
