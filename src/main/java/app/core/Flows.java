package app.core;

public class Flows {
}
