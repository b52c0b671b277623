package app.core;

public class TwoAddressInstruction {
}
