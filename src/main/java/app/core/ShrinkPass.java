package app.core;

public class ShrinkPass {
}
