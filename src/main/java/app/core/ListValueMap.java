package app.core;

public class ListValueMap {
}
