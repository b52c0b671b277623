package app.core;

public class ScriptBuilder {
}
