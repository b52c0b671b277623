package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The dex compiler's main-dex list: a "pkg/Name.class" entry names the class type "Lpkg/Name;". */
public class MainDexEntryTest {

    @Test
    public void classFileEntryNamesItsInternedClassType() {
        Attributes2 factory = new Attributes2();
        // createType interns: the same descriptor always yields the same instance, which is why
        // assertSame works.
        assertSame(factory.createType("Lcom/example/Main;"),
                JsonUtils.parseMainDexEntry("com/example/Main.class", factory));
        // The '$' of a nested class is kept as it is.
        assertSame(factory.createType("LTop$Inner;"), JsonUtils.parseMainDexEntry("Top$Inner.class", factory));
    }

    @Test
    public void entriesThatAreNotSlashSeparatedClassFilesAreRefused() {
        Attributes2 factory = new Attributes2();
        // Refused: an entry with no ".class" suffix, and a dotted name.
        assertThrows(DiagnosticException.class, () -> JsonUtils.parseMainDexEntry("com/example/Main", factory));
        assertThrows(DiagnosticException.class, () -> JsonUtils.parseMainDexEntry("com.example.Main.class", factory));
    }
}
