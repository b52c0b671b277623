package app.core;

public class FloatValue2 {
}
