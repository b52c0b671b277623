package app.core;

public class EnumHelper {
}
