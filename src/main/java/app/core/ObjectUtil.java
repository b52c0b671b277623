package app.core;

public class ObjectUtil {
}
