package app.core;

public class RefConstValue {
}
