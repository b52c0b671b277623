package app.core;

public class TextConcat {
}
