package app.core;

public class Access2 {
}
