package app.core;

public class ViewUtils {
}
