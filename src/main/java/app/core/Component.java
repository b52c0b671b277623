package app.core;

public class Component {
}
