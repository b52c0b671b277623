package app.core;

public class Utils {
}
