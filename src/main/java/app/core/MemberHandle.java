/*
 * Pairs a reflective Member with a HandleRef in final fields.
 */
package app.core;

import java.lang.reflect.Member;

public final class MemberHandle {

    private final Member member = null;

    private final HandleRef handle = null;
}
