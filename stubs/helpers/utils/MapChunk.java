// Stand-in for the game-automation client's API: the map chunks and planes the walker loads.
package helpers.utils;

public class MapChunk {
    public final String[] chunks;
    public final String[] planes;

    public MapChunk(String[] chunks, String[] planes) {
        this.chunks = chunks;
        this.planes = planes;
    }
}
