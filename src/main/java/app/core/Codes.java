package app.core;

public class Codes {
}
