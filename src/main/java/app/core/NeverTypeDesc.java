package app.core;

public class NeverTypeDesc {
}
