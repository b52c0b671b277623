package app.core;

public class ValueNodeBase {
}
