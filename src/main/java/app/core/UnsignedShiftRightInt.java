package app.core;

public class UnsignedShiftRightInt {
}
