package app.core;

public class NarrowedConstant {
}
