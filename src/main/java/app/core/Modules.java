package app.core;

public class Modules {
}
