package app.core;

public class OpcodeMapper {
}
