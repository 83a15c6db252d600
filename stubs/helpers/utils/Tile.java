// Stand-in for the game-automation client's API: a tile of the game world.
package helpers.utils;

public class Tile {
    public final int x, y, z;

    public Tile(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tile && ((Tile) o).x == x && ((Tile) o).y == y && ((Tile) o).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return "Tile(" + x + ", " + y + ", " + z + ")";
    }
}
