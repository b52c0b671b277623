package app.core;

public class Param {
}
