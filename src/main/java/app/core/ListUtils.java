package app.core;

public class ListUtils {
}
