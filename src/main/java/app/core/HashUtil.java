package app.core;

public class HashUtil {
}
