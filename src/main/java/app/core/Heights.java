package app.core;

public class Heights {
}
