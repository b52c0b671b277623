package app.core;

public class Mappings {
}
