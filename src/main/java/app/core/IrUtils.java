package app.core;

public class IrUtils {
}
