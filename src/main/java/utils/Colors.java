/*
 * Holds fixed AWT colour lists used for matching, and picks the plant-stage list that fits the
 * seed named in kTitheFarm.seedName. Each of the four stage getters switches on that shared static
 * string. Each returns one of the constant lists below for "Golovanova", "Bologano" or "Logavano",
 * and null for any other name, so callers must set seedName first and handle null. The text, water
 * spot, dead plant and water barrel lists do not depend on the seed and are read directly.
 */
package utils;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import main.kTitheFarm;

public class Colors {

    /**
     * Returns the stage-3 list for the current seed; a null seedName makes the string switch throw
     * NullPointerException instead of reaching the null return.
     */
    public static List<Color> getGrowth3PlantColor() {
        switch (kTitheFarm.seedName) {
            case "Golovanova":
                return growup3GolovanovaPlant;

            case "Bologano":
                return growup3BologanoPlant;

            case "Logavano":
                return growup3LogavanoPlant;

        }
        // Reached for any name the cases do not match, including a difference in case such as
        // "golovanova", since string switch cases compare with equals.
        return null;
    }

    public static List<Color> getGrowth2PlantColor() {
        switch (kTitheFarm.seedName) {
            case "Golovanova":
                return growup2GolovanovaPlant;

            case "Bologano":
                return growup2BologanoPlant;

            case "Logavano":
                return growup2LogavanoPlant;

        }
        return null;
    }

    public static List<Color> getGrowth1PlantColor() {
        switch (kTitheFarm.seedName) {
            case "Golovanova":
                return growup1GolovanovaPlant;

            case "Bologano":
                return growup1BologanoPlant;

            case "Logavano":
                return growup1LogavanoPlant;

        }
        return null;
    }

    /**
     * The seed-only lists are longer than the growth lists, e.g. eight entries for Bologano
     * against one or two per growth stage.
     */
    public static List<Color> getFirstPlantColor() {
        switch (kTitheFarm.seedName) {
            case "Golovanova":
                return firstPlantedSeedGolovanovaOnlyColor;

            case "Bologano":
                return firstPlantedSeedBologanoOnlyColor;

            case "Logavano":
                return firstPlantedSeedLogavanoOnlyColor;
        }
        return null;
    }

    /**
     * Every list here comes from Arrays.asList, so it is fixed-size: set replaces an entry, but
     * add or remove throws UnsupportedOperationException. The final modifier only stops the field
     * from being reassigned.
     */
    public static final List<Color> textColorList = Arrays.asList(
            Color.decode("#ffffff"),
            Color.decode("#ffff00")
    );

    public static final List<Color> growup3LogavanoPlant = Arrays.asList(
            Color.decode("#94149c")
    );

    public static final List<Color> growup2LogavanoPlant = Arrays.asList(
            Color.decode("#922491")
    );

    public static final List<Color> growup1LogavanoPlant = Arrays.asList(
            Color.decode("#c737f4")
    );

    public static final List<Color> firstPlantedSeedLogavanoOnlyColor = Arrays.asList(
            Color.decode("#c354b8"),
            Color.decode("#b13ca5"),
            Color.decode("#9e7b97")
    );

    public static final List<Color> firstPlantedSeedBologanoOnlyColor = Arrays.asList(
            Color.decode("#58877c"),
            Color.decode("#366158"),
            Color.decode("#abcdcc"),
            Color.decode("#4c8d7e"),
            Color.decode("#468166"),
            Color.decode("#36624e"),
            Color.decode("#4b8a6c"),
            Color.decode("#468174")
    );

    public static final List<Color> growup1BologanoPlant = Arrays.asList(
            Color.decode("#45a6cd")
    );

    public static final List<Color> growup2BologanoPlant = Arrays.asList(
            Color.decode("#a628a4")
    );

    public static final List<Color> growup3BologanoPlant = Arrays.asList(
            Color.decode("#9814a0"),
            Color.decode("#9e269c")
    );

    public static final List<Color> firstPlantedSeedGolovanovaOnlyColor = Arrays.asList(
            Color.decode("#8d6a4d"),
            Color.decode("#9b5144"),
            Color.decode("#b3753b"),
            Color.decode("#4f2c25"),
            Color.decode("#b7604f"),
            Color.decode("#445b21"),
            Color.decode("#795b43")
    );

    public static final List<Color> waterSpotColor = Arrays.asList(
            Color.decode("#6a654b"),
            Color.decode("#4f5f7d")
    );

    public static final List<Color> waterSpotColor2 = Arrays.asList(
            Color.decode("#675e3d")
    );

    public static final List<Color> growup1GolovanovaPlant = Arrays.asList(
            Color.decode("#e5874a")
    );

    /**
     * Both entries are the same colour, so matching against this list behaves as it would with a
     * single-entry list.
     */
    public static final List<Color> growup2GolovanovaPlant = Arrays.asList(
            Color.decode("#a527a3"),
            Color.decode("#a527a3")
    );

    public static final List<Color> growup3GolovanovaPlant = Arrays.asList(
            Color.decode("#99be66"),
            Color.decode("#99be66")
    );

    public static final List<Color> plantDeadColor = Arrays.asList(
            Color.decode("#293c32")
    );

    public static final List<Color> waterBarrelColor = Arrays.asList(
            Color.decode("#51627d")
    );


}
