package app.core;

public class ScriptHost {
}
