package app.core;

public class ExtensionDef {
}
