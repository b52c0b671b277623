package app.core;

public class Tagged6 {
}
