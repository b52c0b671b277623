package app.core;

public class IntValue2 {
}
