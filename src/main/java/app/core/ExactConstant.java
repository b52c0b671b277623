package app.core;

public class ExactConstant {
}
