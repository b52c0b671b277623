package app.core;

public class Usage {
}
