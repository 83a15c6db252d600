// Stand-in for the game-automation client's API, not the real client: the game is the plain state
// in Interfaces.state, which the start and the tests set from Java. Nothing in it changes with
// time, and every call that acts records itself there and prints a line.
package helpers;

import helpers.utils.MapChunk;
import helpers.utils.Tile;
import helpers.utils.UITabs;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

public final class Interfaces {
    public static State state = new State();

    public static class State {
        // what the client reads off the game
        public final Map<String, String> configurations = new HashMap<>();
        public final Map<Integer, Integer> items = new HashMap<>();
        public Tile position;
        /** How far, in x and in y, the walker reaches from the player's tile. */
        public int reach = 60;
        public UITabs openTab;
        public final BufferedImage screen = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        public boolean breaksEnabled, breakDue;
        public int xp;
        // what the script did
        public final List<Point> taps = new ArrayList<>();
        public final List<Integer> tappedItems = new ArrayList<>();
        public final List<String> walks = new ArrayList<>();
        public final List<Box> boxes = new ArrayList<>();
        public String status, zoom;
        public MapChunk mapChunk;
        public boolean afkHandler = true, breaksPostponed, breaksResumed, stopped;
    }

    public static class Box {
        public final String name;
        public final int icon;
        public int value;

        Box(String name, int icon, int value) {
            this.name = name;
            this.icon = icon;
            this.value = value;
        }
    }

    public static class Logger {
        public static void log(String message) {
            System.out.println(message);
        }
    }

    private static void act(String what) {
        Logger.log("[client] " + what);
    }

    public static class Game {
        public static void setZoom(String zoom) {
            state.zoom = zoom;
            act("zoom set to " + zoom);
        }
    }

    public static class Client {
        public static void disableAFKHandler() {
            state.afkHandler = false;
        }

        public static void postponeBreaks() {
            state.breaksPostponed = true;
        }

        public static void resumeBreaks() {
            state.breaksResumed = true;
            act("breaks resumed");
        }

        public static boolean isTimeForBreak() {
            return state.breakDue;
        }

        public static boolean isAnyColorInRect(List<Color> colors, Rectangle rect, int tolerance) {
            return !pointsIn(colors, rect, tolerance).isEmpty();
        }

        public static List<Point> getPointsFromColors(List<Color> colors, int tolerance) {
            return pointsIn(colors, new Rectangle(state.screen.getWidth(), state.screen.getHeight()), tolerance);
        }

        private static List<Point> pointsIn(List<Color> colors, Rectangle rect, int tolerance) {
            List<Point> points = new ArrayList<>();
            Rectangle area = rect.intersection(new Rectangle(state.screen.getWidth(), state.screen.getHeight()));
            for (int y = area.y; y < area.y + area.height; y++) {
                for (int x = area.x; x < area.x + area.width; x++) {
                    Color pixel = new Color(state.screen.getRGB(x, y));
                    for (Color color : colors) {
                        if (Math.abs(pixel.getRed() - color.getRed()) <= tolerance
                                && Math.abs(pixel.getGreen() - color.getGreen()) <= tolerance
                                && Math.abs(pixel.getBlue() - color.getBlue()) <= tolerance) {
                            points.add(new Point(x, y));
                            break;
                        }
                    }
                }
            }
            return points;
        }

        public static void tap(Rectangle rect) {
            tap(new Point((int) rect.getCenterX(), (int) rect.getCenterY()));
        }

        public static void tap(List<Point> points) {
            if (points.isEmpty()) {
                act("no point to tap");
            } else {
                tap(points.get(0));
            }
        }

        private static void tap(Point point) {
            state.taps.add(point);
            act("tap at " + point.x + ", " + point.y);
        }
    }

    public static class Walker {
        public static void setup(MapChunk mapChunk) {
            state.mapChunk = mapChunk;
        }

        public static Tile getPlayerPosition() {
            return state.position;
        }

        public static boolean isReachable(Tile tile) {
            return tile.z == state.position.z && Math.abs(tile.x - state.position.x) <= state.reach
                    && Math.abs(tile.y - state.position.y) <= state.reach;
        }

        public static void step(Tile tile) {
            walk("step", tile);
        }

        public static void webWalk(Tile tile) {
            walk("webWalk", tile);
        }

        private static void walk(String how, Tile tile) {
            state.position = tile;
            state.walks.add(how + " " + tile);
            act(how + " to " + tile);
        }
    }

    public static class Player {
        public static boolean atTile(Tile tile) {
            return tile.equals(state.position);
        }
    }

    public static class Inventory {
        /** The score is the client's image-match threshold; the stand-in knows the items by id. */
        public static boolean contains(int itemId, double score) {
            return stackSize(itemId) > 0;
        }

        public static int stackSize(int itemId) {
            return state.items.getOrDefault(itemId, 0);
        }

        public static void tapItem(int itemId, double score) {
            state.tappedItems.add(itemId);
            act("tap item " + itemId);
        }
    }

    public static class GameTabs {
        public static boolean isTabOpen(UITabs tab) {
            return tab == state.openTab;
        }

        public static void openTab(UITabs tab) {
            state.openTab = tab;
            act("open tab " + tab);
        }
    }

    public static class Paint {
        public static void Create(String image) {
        }

        public static void setStatus(String status) {
            state.status = status;
            act("status: " + status);
        }

        public static int createBox(String name, int icon, int value) {
            state.boxes.add(new Box(name, icon, value));
            act("paint box " + (state.boxes.size() - 1) + ": " + name + " (icon " + icon + ") = " + value);
            return state.boxes.size() - 1;
        }

        public static void updateBox(int index, int value) {
            state.boxes.get(index).value = value;
            act("paint box " + index + ": " + state.boxes.get(index).name + " = " + value);
        }
    }

    public static class Condition {
        /**
         * Returns at once in this stub without pausing, unlike the real client's sleep, which
         * pauses the calling thread for the given time.
         */
        public static void sleep(int millis) {
        }

        public static void sleep(int min, int max) {
        }

        /**
         * Checks the condition up to attempts times back to back and never uses interval. A
         * condition that only the passing of time could make true stays false here, since nothing
         * in the stub state changes between tries. The real client's wait pauses between checks.
         */
        public static boolean wait(BooleanSupplier condition, int interval, int attempts) {
            for (int i = 0; i < attempts; i++) {
                if (condition.getAsBoolean()) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class XpBar {
        public static int getXP() {
            return state.xp;
        }
    }

    public static class Script {
        public static boolean isAccountBreaksEnabled() {
            return state.breaksEnabled;
        }

        public static void stop() {
            state.stopped = true;
            act("script stopped");
        }
    }
}
