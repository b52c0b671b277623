package app.core;

public class ParamUtils {
}
