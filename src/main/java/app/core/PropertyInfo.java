package app.core;

public class PropertyInfo {
}
