package app.core;

public class BindingNodeMapper {
}
