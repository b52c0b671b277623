package app.core;

public class Cursor3 extends Holder2 {
}
