package app.core;

public class ScriptScanner {
}
