package app.core;

public class PassController {
}
