package app.core;

public class StringList {
}
