// Stand-in for the (obfuscated) Firebase Remote Config "set settings" task, which can't be had here:
// applies settings to a remote config instance.
package e.d.b.x;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {
    private final f remoteConfig;
    private final k settings;

    public e_2(f remoteConfig, k settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
