package app.core;

public class LocalVars {
}
