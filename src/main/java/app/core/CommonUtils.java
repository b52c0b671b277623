package app.core;

public class CommonUtils {
}
