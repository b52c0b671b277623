package app.core;

public class OtherBuilder {
}
