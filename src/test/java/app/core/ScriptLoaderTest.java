package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.AbstractList;
import java.util.RandomAccess;

import org.junit.Test;

/** The script runtime reads a compiled class's header from its URL and keeps it cached. */
public class ScriptLoaderTest {

    public abstract static class Sample extends AbstractList<String> implements RandomAccess {
    }

    @Test
    public void readsTheClassHeaderOnceAndCachesIt() throws Exception {
        URL url = ScriptLoaderTest.class.getResource("ScriptLoaderTest$Sample.class");
        ClassSignature header = ScriptLoader.loadScript(url);

        assertEquals("app/core/ScriptLoaderTest$Sample", header.name);
        assertEquals(Modifier.PUBLIC | Modifier.ABSTRACT, header.access & (Modifier.PUBLIC | Modifier.ABSTRACT));
        assertEquals("Ljava/util/AbstractList<Ljava/lang/String;>;Ljava/util/RandomAccess;", header.descriptor);
        assertEquals("java/util/AbstractList", header.signature);
        assertArrayEquals(new String[] {"java/util/RandomAccess"}, header.interfaces);
        assertSame(header, ScriptLoader.loadScript(url));
        assertEquals("app.core.ScriptLoaderTest$Sample", ScriptLoader.toClassName(header.name));
    }

    @Test
    public void aLazyMemberTakesAnOwnerSetAfterItWasBuilt() {
        LazyDelegate2 member = new LazyDelegate2(MemberNode::new, "run");
        member.setDeclaringClass(TypeConstants.classRef("java.lang.Object"));
        member.getDeclaringClass();
        Key2 owner = TypeConstants.classRef("java.lang.String");
        member.setDeclaringClass(owner);
        assertSame(owner, member.getDeclaringClass());
    }

    @Test
    public void aLambdaClassHoldsTheMethodAddedToIt() {
        Key2 object = TypeConstants.classRef("java.lang.Object");
        NestedClassNode lambda = new NestedClassNode(TypeConstants.classRef("Script"), "Script$_lambda1", 1, object);
        lambda.addMethod("doCall", 1, object, Param.EMPTY_ARRAY, Key2.EMPTY_ARRAY, null);
        assertEquals(1, lambda.getMethods("doCall").size());
    }
}
