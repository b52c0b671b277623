package app.core;

public class DefinitionBuilder {
}
