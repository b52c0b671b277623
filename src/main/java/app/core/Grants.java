package app.core;

public class Grants {
}
