// Stand-in for the game-automation client's API: an option the client offers the user.
package helpers.annotations;

import helpers.utils.OptionType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScriptConfiguration {
    String name();

    String description();

    String defaultValue();

    AllowedValue[] allowedValues();

    OptionType optionType();

    @Retention(RetentionPolicy.RUNTIME)
    @interface List {
        ScriptConfiguration[] value();
    }
}
