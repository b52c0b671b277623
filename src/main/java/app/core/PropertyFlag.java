package app.core;

public class PropertyFlag {
}
