package app.core;

public class VarCategory {
}
