package app.core;

public class BaseDefinition {
}
