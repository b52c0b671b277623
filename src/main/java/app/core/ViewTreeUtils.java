package app.core;

public class ViewTreeUtils {
}
