package app.core;

public class BooleanSetBase {
}
