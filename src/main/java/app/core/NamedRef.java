package app.core;

public class NamedRef {
}
