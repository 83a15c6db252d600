/*
 * Drives kTitheFarm one poll at a time against the in-memory Interfaces.State and checks what it
 * recorded. Each test sets the phase and step statics to where the round should begin and paints
 * target colours as single pixels on the blank screen. It then calls poll() and asserts on
 * recorded taps, tapped items, walks, paint boxes, and the phase and step counters. The script
 * keeps its progress in statics, so start() must reset them before every test.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import helpers.Interfaces;
import helpers.utils.UITabs;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tasks.Farming;
import utils.Colors;
import utils.RectanglesToClick;
import utils.Tiles;

class kTitheFarmTest {
    Interfaces.State world;
    kTitheFarm script;

    @BeforeEach
    void start() {
        // Interfaces.state is static, so a new State gives each test a blank screen and empty
        // records; the kTitheFarm and Farming statics would otherwise carry the last test's phase
        // and step over.
        world = Interfaces.state = new Interfaces.State();
        kTitheFarm.currentPhase = 0;
        kTitheFarm.lastFruitCount = 0;
        Farming.stepNumber = 1;
        // The seed must be set before onStart(), which the first test expects to turn "Bologano"
        // into seedID 13424 and fruitID 13427.
        world.configurations.put("Seed", "Bologano");
        world.position = Tiles.startTile1;
        script = new kTitheFarm();
        script.onStart();
    }

    /** Paints the rectangle's centre, where the stand-in taps it, in the first of the colours. */
    Point paint(List<Color> colors, Rectangle rect) {
        // The casts truncate the same way Client.tap(Rectangle) does, so a tap on this rectangle
        // lands on the painted pixel; a 1x1 rectangle at (337, 242) has centre (337.5, 242.5) and
        // paints (337, 242).
        Point centre = new Point((int) rect.getCenterX(), (int) rect.getCenterY());
        world.screen.setRGB(centre.x, centre.y, colors.get(0).getRGB());
        return centre;
    }

    /**
     * Puts the script directly at a phase and step, skipping the polls that would lead there.
     */
    void at(int phase, int step) {
        kTitheFarm.currentPhase = phase;
        Farming.stepNumber = step;
    }

    @Test
    void startsWithTheChosenSeed() {
        assertEquals(13424, kTitheFarm.seedID);
        assertEquals(13427, kTitheFarm.fruitID);
        // onStart() is expected to set the zoom, turn off the AFK handler, load the walker's chunk
        // and create three paint boxes, the first showing the fruit.
        assertEquals("2", world.zoom);
        assertFalse(world.afkHandler);
        assertEquals("28-54", world.mapChunk.chunks[0]);
        assertEquals(3, world.boxes.size());
        assertEquals(13427, world.boxes.get(0).icon);
    }

    @Test
    void fillsTheWateringCansThenAdvances() {
        // Three of item 5331 make the stub's Inventory.contains true, so the script stays on
        // filling until the map is cleared.
        world.items.put(5331, 3);
        Point barrel = paint(Colors.waterBarrelColor, RectanglesToClick.waterBarrelTileToClick);
        // The first poll is expected to open the inventory and walk to the barrel; the second taps
        // item 5331, then the barrel pixel.
        script.poll();
        assertEquals(UITabs.INVENTORY, world.openTab);
        assertEquals(Tiles.waterBarrelTile, world.position);
        script.poll();
        assertEquals(List.of(5331), world.tappedItems);
        assertEquals(List.of(barrel), world.taps);
        // With item 5331 gone, two more polls walk back to startTile1 and move from phase 0 to
        // phase 1 at step 1.
        world.items.clear();
        script.poll();
        script.poll();
        assertEquals(Tiles.startTile1, world.position);
        assertEquals(1, kTitheFarm.currentPhase);
        assertEquals(1, Farming.stepNumber);
    }

    @Test
    void plantsWhileSeedsLastThenStops() {
        at(1, 1);
        world.items.put(13424, 10);
        // One poll plants once, tapping the seed and then a point in the right-hand middle
        // rectangle, and moves from step 2 to step 2 only once.
        script.poll();
        assertEquals(List.of(13424), world.tappedItems);
        assertEquals(1, world.taps.size());
        assertTrue(RectanglesToClick.fromRightSideMiddle_RightSide.contains(world.taps.get(0)));
        assertEquals(2, Farming.stepNumber);
        assertFalse(world.stopped);
        // With no seeds left, the next poll is expected to stop the script instead of planting.
        world.items.clear();
        script.poll();
        assertTrue(world.stopped);
    }

    @Test
    void watersOnlyWhereAPlantGrows() {
        at(2, 2);
        Point plant = paint(Colors.growup1BologanoPlant, RectanglesToClick.fromRightSideMiddle_LeftSide);
        // The first poll taps the growing plant; the second adds no tap yet moves the step to 4.
        script.poll();
        assertEquals(List.of(plant), world.taps);
        script.poll();
        assertEquals(List.of(plant), world.taps);
        assertEquals(4, Farming.stepNumber);
    }

    @Test
    void waitsWhileTheWaterSpotSaysTooEarly() {
        at(3, 2);
        // Three adjacent pixels on row 242, x 337 to 339, give a growing plant next to both
        // water-spot colours.
        paint(Colors.growup1BologanoPlant, new Rectangle(337, 242, 1, 1));
        paint(Colors.waterSpotColor, new Rectangle(338, 242, 1, 1));
        paint(Colors.waterSpotColor2, new Rectangle(339, 242, 1, 1));
        // The stub's Logger prints through System.out, so swapping it captures the script's
        // message; the finally block restores it even if poll() throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        try {
            script.poll();
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("Too early to water slowing down"));
        assertEquals(1, world.taps.size());
    }

    @Test
    void harvestsRipePlantsAndStartsOver() {
        at(4, 17);
        Point ripe = paint(Colors.growup2BologanoPlant, RectanglesToClick.fromLeftSideBottom_RightSide);
        // A ripe plant is tapped; two further polls end the round at phase 0, step 1.
        script.poll();
        assertEquals(List.of(ripe), world.taps);
        script.poll();
        script.poll();
        assertEquals(0, kTitheFarm.currentPhase);
        assertEquals(1, Farming.stepNumber);
    }

    @Test
    void skipsTheHarvestWhenNothingIsRipe() {
        at(4, 17);
        paint(Colors.growup1BologanoPlant, RectanglesToClick.fromLeftSideBottom_RightSide);
        // Only an unripe colour is present, so nothing is tapped and the step moves from 17 to 18.
        script.poll();
        assertTrue(world.taps.isEmpty());
        assertEquals(18, Farming.stepNumber);
    }

    @Test
    void walksTheRoute() {
        at(1, 9);
        world.position = Tiles.step8;
        // At step 9 from step8 the script is expected to step to moveToTopRow and go to step 10.
        script.poll();
        assertEquals(Tiles.moveToTopRow, world.position);
        assertEquals(10, Farming.stepNumber);
        at(1, 18);
        world.position = Tiles.step8;
        script.poll();
        script.poll();
        // The walks list is never cleared, so these two entries are counted over all three polls
        // of the test.
        assertEquals(List.of("step " + Tiles.moveToTopRow, "step " + Tiles.startTile1), world.walks);
        assertEquals(2, kTitheFarm.currentPhase);
        assertEquals(1, Farming.stepNumber);
    }

    @Test
    void walksAroundWhatIsOutOfReach() {
        // Without items the fill phase would not walk; the stub's reach of 60 decides that the
        // target is out of range from step17, so moveToCenter is walked first.
        world.items.put(5331, 3);
        world.position = Tiles.step17;
        script.poll();
        assertEquals(List.of("step " + Tiles.moveToCenter), world.walks);
        at(1, 18);
        world.position = Tiles.step17;
        script.poll();
        // From step17 at phase 1, step 18, the return to startTile1 is expected to use webWalk.
        assertEquals("webWalk " + Tiles.startTile1, world.walks.get(1));
    }

    @Test
    void paintsTheHarvestAndItsEstimate() {
        script.poll();
        world.items.put(13427, 150);
        script.poll();
        assertEquals(150, world.boxes.get(0).value);
        // 14 * 349 + 14 * 50 = 4886 + 700 = 5586.
        assertEquals(14 * 349 + 14 * 50, world.boxes.get(1).value);
        // Integer division makes 50 / 3 equal 16, so the expected value is 51.
        assertEquals(35 + 50 / 3, world.boxes.get(2).value);
        world.items.put(13427, 2900);
        script.poll();
        // With 2900 fruits the third box is expected to be capped at 1000.
        assertEquals(1000, world.boxes.get(2).value);
    }

    @Test
    void takesBreaksOnlyBetweenRounds() {
        // A due break is expected to be resumed only at phase 0, before the script walks anywhere.
        world.breaksEnabled = world.breakDue = true;
        world.items.put(5331, 3);
        script.poll();
        assertTrue(world.breaksResumed);
        assertTrue(world.walks.isEmpty());
        // The flag is cleared so the mid-round check sees only calls made by the next poll.
        world.breaksResumed = false;
        at(1, 9);
        script.poll();
        // At phase 1, step 9, the due break stays pending and the route goes on to step 10.
        assertFalse(world.breaksResumed);
        assertEquals(10, Farming.stepNumber);
    }
}
