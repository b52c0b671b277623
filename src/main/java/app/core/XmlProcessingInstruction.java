package app.core;

public class XmlProcessingInstruction {
}
