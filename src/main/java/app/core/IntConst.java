package app.core;

public class IntConst {
}
