package app.core;

public class FloatProperty {
}
