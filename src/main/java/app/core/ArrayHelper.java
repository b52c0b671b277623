package app.core;

public class ArrayHelper {
}
