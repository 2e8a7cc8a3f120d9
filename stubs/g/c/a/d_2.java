// Stand-in for XXPermissions' callback (library not served), under the caller's name.
package g.c.a;

import java.util.List;

public interface d_2 {

    /** Called with the granted permissions; allGranted when all asked ones are. */
    void a(List<String> permissions, boolean allGranted);

    /** Called with the denied permissions. */
    void b(List<String> permissions, boolean doNotAskAgain);
}
