package app.core;

public class Extension {
}
