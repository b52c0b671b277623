package app.core;

public class VarUse {
}
