package app.core;

public class Subtype {
}
