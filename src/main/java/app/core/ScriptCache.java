package app.core;

public class ScriptCache {
}
