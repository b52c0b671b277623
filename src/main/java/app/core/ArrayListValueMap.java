package app.core;

public class ArrayListValueMap {
}
