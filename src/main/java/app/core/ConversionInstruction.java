package app.core;

public class ConversionInstruction {
}
