package app.core;

public class PropertyExtension {
}
