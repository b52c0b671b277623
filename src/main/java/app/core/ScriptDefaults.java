package app.core;

public class ScriptDefaults {
}
