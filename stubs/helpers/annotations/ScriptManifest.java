// Stand-in for the game-automation client's API: the script's entry in the client's list.
package helpers.annotations;

import helpers.ScriptCategory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptManifest {
    String name();

    String description();

    String version();

    String guideLink();

    boolean skipZoomSetup();

    ScriptCategory[] categories();
}
