package app.core;

public class ValueWrapper2 {
}
