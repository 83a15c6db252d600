// Stand-in for the game-automation client's part, not the real client: offers the Seed option,
// loads kTitheFarm, calls onStart() once and poll() until the script stops. Usage: Start [seed]
import helpers.Interfaces;
import helpers.annotations.AllowedValue;
import helpers.annotations.ScriptConfiguration;
import main.kTitheFarm;
import utils.Tiles;

import java.util.Arrays;
import java.util.List;

public class Start {
    public static void main(String[] args) {
        ScriptConfiguration option = kTitheFarm.class.getAnnotation(ScriptConfiguration.List.class).value()[0];
        String seed = args.length > 0 ? args[0] : option.defaultValue();
        List<String> allowed = Arrays.stream(option.allowedValues()).map(AllowedValue::optionName).toList();
        if (!allowed.contains(seed)) {
            System.out.println(option.name() + " must be one of " + allowed);
            System.exit(2);
        }
        Interfaces.state.configurations.put(option.name(), seed);
        Interfaces.state.position = Tiles.waterBarrelTile;
        kTitheFarm script = new kTitheFarm();
        script.onStart();
        while (!Interfaces.state.stopped) {
            script.poll();
        }
    }
}
