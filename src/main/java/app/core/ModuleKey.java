package app.core;

public class ModuleKey {
}
