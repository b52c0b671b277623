package app.core;

public class Attribute {
}
