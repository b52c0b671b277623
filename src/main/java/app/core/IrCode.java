package app.core;

public class IrCode {
}
