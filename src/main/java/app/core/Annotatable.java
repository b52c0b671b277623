package app.core;

public class Annotatable {
}
