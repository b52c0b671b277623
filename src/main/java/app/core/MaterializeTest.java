package app.core;

public class MaterializeTest {
}
