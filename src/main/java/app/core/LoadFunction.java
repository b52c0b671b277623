package app.core;

public class LoadFunction {
}
