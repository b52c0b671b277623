package app.core;

public class Types {
}
