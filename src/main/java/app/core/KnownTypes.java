package app.core;

public class KnownTypes {
}
