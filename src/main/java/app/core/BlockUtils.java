package app.core;

public class BlockUtils {
}
