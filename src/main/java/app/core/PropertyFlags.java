package app.core;

public class PropertyFlags {
}
