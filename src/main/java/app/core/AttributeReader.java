package app.core;

public class AttributeReader {
}
