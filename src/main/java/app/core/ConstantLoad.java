package app.core;

public class ConstantLoad {
}
