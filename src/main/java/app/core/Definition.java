package app.core;

public class Definition extends BaseDefinition {
}
