package app.core;

public class ReadInput {
}
