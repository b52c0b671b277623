package app.core;

public class SharedFunctions {
}
