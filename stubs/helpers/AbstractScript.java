// Stand-in for the game-automation client's API: the base class the client loads and polls.
package helpers;

import java.util.Map;

public abstract class AbstractScript {
    /** The option values the client filled in from the script's @ScriptConfiguration. */
    public Map<String, String> getConfigurations() {
        return Interfaces.state.configurations;
    }

    public void onStart() {
    }

    public abstract void poll();
}
