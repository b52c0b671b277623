package app.core;

public class AbstractObject2LongMap {
}
