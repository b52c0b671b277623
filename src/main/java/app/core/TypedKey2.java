/*
 * scoped operand that matches every tag key and counts as equal to another only when owner, target
 * and ref are the same objects
 */
package app.core;

import java.util.Objects;

public final class TypedKey2 extends ScopedOperand {
	public final StepRef target;

	public TypedKey2(StepRef node2, StepRef node1, QualifiedName attrUri, ReportFormat prefix) {
		super(node2, attrUri, null);
		this.target = node1;
	}

	@Override
	public final boolean matches(int tagKey) {
		return true;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (TypedKey2.class != obj.getClass()) {
			return false;
		}
		TypedKey2 other = (TypedKey2) obj;
		// fields are compared by reference, not by equals; hashCode stays consistent because
		// identical objects hash alike
		if ((this.target != other.target || this.owner != other.owner || this.ref != other.ref)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Objects.hash(this.owner, this.target, this.ref);
	}

}
