package app.core;

public class OpRef {
}
