package app.core;

public class VarType {
}
