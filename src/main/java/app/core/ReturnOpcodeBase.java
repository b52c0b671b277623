package app.core;

public class ReturnOpcodeBase {
}
