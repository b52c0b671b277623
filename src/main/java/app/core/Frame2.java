package app.core;

public class Frame2 {
}
