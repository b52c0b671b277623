package app.core;

public class GradientBase {
}
