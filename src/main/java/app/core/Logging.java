package app.core;

public class Logging {
}
