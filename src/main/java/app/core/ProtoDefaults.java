/*
 * Loading this class sets DEFAULT_FLAGS to 0 and reads RegistryHolder.INSTANCE. It also passes the
 * PrimaryProto and SecondaryProto default instances, twice each, to a named not-null check.
 */
package app.core;

public final class ProtoDefaults {
    public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		RegistryHolder registry = RegistryHolder.INSTANCE;
		Checks.checkNotNullNamed(PrimaryProto.getDefaultInstance(), "getDefaultInstance()");
		Checks.checkNotNullNamed(SecondaryProto.getDefaultInstance(), "getDefaultInstance()");
		Checks.checkNotNullNamed(PrimaryProto.getDefaultInstance(), "getDefaultInstance()");
		Checks.checkNotNullNamed(SecondaryProto.getDefaultInstance(), "getDefaultInstance()");
	}

	@Override
	public final String toString() {
		return null;
	}
}
