package app.core;

public class ScriptParser {
}
