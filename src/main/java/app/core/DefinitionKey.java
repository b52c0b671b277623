package app.core;

public class DefinitionKey {
}
