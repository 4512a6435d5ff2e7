// Stand-in for r.n.j.a.e_2, the shrunk name of kotlin.coroutines.jvm.internal.DebugMetadata:
// the same debug facts about a coroutine class, kept with it.
package r.n.j.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike kotlin's DebugMetadata, these members have no defaults, so every use must set all four.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
