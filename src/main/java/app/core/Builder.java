package app.core;

/** A builder: the lite message builders that carry extensions (ExtendableBuilder) are ones. */
public class Builder<T> extends BuilderBase {
}
