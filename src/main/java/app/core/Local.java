package app.core;

public class Local {
}
