package app.core;

public class OooooOOoOoo {
}
