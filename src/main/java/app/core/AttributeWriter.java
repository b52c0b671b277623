package app.core;

public class AttributeWriter {
}
