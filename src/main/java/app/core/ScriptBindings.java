package app.core;

public class ScriptBindings {
}
