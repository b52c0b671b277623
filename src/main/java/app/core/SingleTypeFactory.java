package app.core;

public class SingleTypeFactory {
}
