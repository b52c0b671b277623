package app.core;

public class ConstValue {
}
