// Stand-in for the (obfuscated) Firebase Remote Config values container, which can't be had here.
package e.d.b.x.p;

import org.json.JSONObject;

public class f {
    /** The config values. */
    public final JSONObject b;

    public f(JSONObject values) {
        this.b = values;
    }
}
