package app.core;

public class StringFunctions {
}
