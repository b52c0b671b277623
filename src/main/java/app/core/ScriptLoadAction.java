package app.core;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyShell;

import java.io.Reader;
import java.security.PrivilegedAction;

/**
 * Runs one of three Groovy loading calls inside a privileged action, chosen by mode.
 */
public final class ScriptLoadAction implements PrivilegedAction {
   public final int mode;
   public final Object second;
   public final Object first;

   public ScriptLoadAction(Object first, Object second, int mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   /**
    * The two-argument form always selects mode 1, reading a script from a reader under the given
    * name.
    */
   public ScriptLoadAction(Reader reader, String name) {
      this.mode = 1;
      this.second = reader;
      this.first = name;
   }

   @Override
   public final Object run() {
      switch(this.mode) {
      case 0:
         return GroovyClassLoader.c((String)this.first, (String)this.second);
      case 1:
         return GroovyShell.d((Reader)this.second, (String)this.first);
      default:
         return GroovyShell.f((ClassLoader)this.first, (Unit)this.second);
      }
   }
}
