package app.core;

public class Helper {
}
