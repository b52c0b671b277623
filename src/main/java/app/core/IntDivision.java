package app.core;

public class IntDivision {
}
