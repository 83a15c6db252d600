/*
 * Defines fixed Tile positions for the water barrel, for the moves to the top row and the centre,
 * and for a stepped route. Each is built from three integers, the last one 0.
 */
package utils;

import helpers.utils.Tile;

public class Tiles {

    public static Tile waterBarrelTile = new Tile(7291, 13693, 0);

    public static Tile moveToTopRow = new Tile(7315, 13761, 0);

    public static Tile moveToCenter = new Tile(7267, 13753, 0);

    public static Tile middleRowTile = new Tile(7315, 13749, 0);

    /**
     * The route alternates between first values 7315 and 7311, while the second value rises by 8
     * or 12, e.g. 13705 to 13713 to 13725.
     */
    public static Tile startTile1 = new Tile(7315, 13705, 0);
    public static Tile step2 = new Tile(7311, 13705, 0);
    public static Tile step3 = new Tile(7311, 13713, 0);
    public static Tile step4 = new Tile(7315, 13713, 0);
    public static Tile step5 = new Tile(7315, 13725, 0);
    public static Tile step6 = new Tile(7311, 13725, 0);
    public static Tile step7 = new Tile(7311, 13737, 0);
    public static Tile step8 = new Tile(7315, 13737, 0);

    /**
     * Built from the same arguments as moveToTopRow.
     */
    public static Tile step10 = new Tile(7315, 13761, 0);
    public static Tile step11 = new Tile(7311, 13761, 0);
    public static Tile step12 = new Tile(7311, 13773, 0);
    public static Tile step13 = new Tile(7315, 13773, 0);
    public static Tile step14 = new Tile(7315, 13785, 0);
    public static Tile step15 = new Tile(7311, 13785, 0);
    public static Tile step16 = new Tile(7311, 13797, 0);
    public static Tile step17 = new Tile(7315, 13797, 0);
}
