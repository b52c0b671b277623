package app.core;

public class NamingLens {
}
