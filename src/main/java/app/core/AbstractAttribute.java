package app.core;

public class AbstractAttribute {
}
