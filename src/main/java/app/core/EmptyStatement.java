/*
 * Statement whose mutating put methods all reject changes. Each one calls failImmutable, which
 * always throws UnsupportedOperationException, so the throw after that call is never reached.
 */
package app.core;

import java.util.Map;

public class EmptyStatement
extends Statement {
	@Override
	public void putIntOne(int a) {
		this.failImmutable();
		throw null;
	}
	@Override
	public void putIntTwo(int a) {
		this.failImmutable();
		throw null;
	}
	@Override
	public void putIntThree(int a) {
		this.failImmutable();
		throw null;
	}
	@Override
	public void putIntFour(int a) {
		this.failImmutable();
		throw null;
	}
	@Override
	public void putString(String obj) {
		this.failImmutable();
		throw null;
	}
	/**
	 * Every override shares this method, and it never returns normally.
	 */
	public final void failImmutable() {
		throw new UnsupportedOperationException("EmptyStatement.INSTANCE is immutable");
	}
	@Override
	public void putAll(Map<?, ?> m) {
		this.failImmutable();
		throw null;
	}
}
