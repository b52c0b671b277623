package app.core;

public class ExtendableBuilder {
}
