/*
 * TypedPair that also carries a second TypeDeclaration, returned by getSecond; the field is
 * transient, so Java serialization skips it.
 */
package app.core;

public final class ValuePair extends TypedPair {

    public final transient TypeDeclaration second;

    public ValuePair(Object first, Object second2, TypeDeclaration typeDeclaration, TypeDeclaration typeDeclaration2) {
        super(first, second2, typeDeclaration);
        this.second = typeDeclaration2;
    }

    @Override
    public final TypeDeclaration getSecond() {
        return this.second;
    }
}
