package app.core;

public class AbstractConstant {
}
