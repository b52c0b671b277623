package app.core;

public class RuntimeExtensions {
}
