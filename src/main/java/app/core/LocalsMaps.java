package app.core;

public class LocalsMaps {
}
