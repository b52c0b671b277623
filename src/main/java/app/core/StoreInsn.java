package app.core;

public class StoreInsn {
}
