// Stand-in for the game-automation client's API: one value an option allows, with its item icon.
package helpers.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedValue {
    String optionIcon();

    String optionName();
}
