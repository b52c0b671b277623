package app.core;

/** Opens the metadata visitor of one property of a class, file or package. */
public interface PropertyScope {
    /** The visitor for the property with these flags, name and getter and setter flags. */
    ChainedResolver openProperty(int flags, String name, int getterFlags, int setterFlags);
}
