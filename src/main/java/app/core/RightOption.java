package app.core;

public class RightOption {
}
