package app.core;

public class AttributeValue {
}
