package app.core;

public class ParseInput {
}
