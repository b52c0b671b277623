package app.core;

public class AdaptedValue {
}
