package app.core;

public class EnumUtil {
}
