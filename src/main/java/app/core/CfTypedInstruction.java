package app.core;

public class CfTypedInstruction {
}
