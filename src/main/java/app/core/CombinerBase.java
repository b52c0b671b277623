package app.core;

public class CombinerBase {
}
