package app.core;

public class CharValue2 {
}
