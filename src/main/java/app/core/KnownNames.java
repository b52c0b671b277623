package app.core;

public class KnownNames {
}
