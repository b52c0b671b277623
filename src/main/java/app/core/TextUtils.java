package app.core;

public class TextUtils {
}
