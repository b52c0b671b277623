package app.core;

public class Frame4 {
}
