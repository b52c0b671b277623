package app.core;

public class WireFieldType {
}
