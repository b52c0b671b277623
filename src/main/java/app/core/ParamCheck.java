package app.core;

public class ParamCheck {
}
