package app.core;

public class ConstantTable {
}
