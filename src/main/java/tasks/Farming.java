/*
 * Drives one route over the patches for each farming phase: phase 1 plants and waters, phases 2
 * and 3 water, phase 4 harvests. Each execute handles a single step and then advances the static
 * stepNumber. Steps 1 to 8 and 10 to 17 pair a tile with screen rectangles from the lookup methods
 * below, step 9 moves to the top row, and step 18 walks back to the start. Reaching the start at
 * step 18 resets stepNumber to 1 and raises kTitheFarm.currentPhase; phase 5 wraps to 0, which
 * hands control back to fillWateringCans. Plant state is judged only by colour checks within those
 * rectangles.
 */
package tasks;

import helpers.Interfaces;
import helpers.utils.Tile;
import helpers.utils.UITabs;

import java.awt.Rectangle;

import main.kTitheFarm;

import utils.Colors;
import utils.RectanglesToClick;
import utils.Task;
import utils.Tiles;

public class Farming extends Task {
    /**
     * Valid values are 1 to 18; 9 and 18 are handled in execute, and the rest must have entries in
     * all four lookup tables. fillWateringCans sets it back to 1 when phase 1 begins.
     */
    public static int stepNumber = 1;

    @Override
    public boolean activate() {
        return kTitheFarm.currentPhase >= 1;
    }

    @Override
    public boolean execute() {
        if(!Interfaces.GameTabs.isTabOpen(UITabs.INVENTORY)){Interfaces.Logger.log("[FWC] Opening inventory"); Interfaces.GameTabs.openTab(UITabs.INVENTORY);}
        Interfaces.Logger.log("Step #: " +stepNumber);
        // Step 18 repeats on each poll until the player stands on the start tile: a web walk is
        // used when the tile is unreachable, otherwise a direct step.
        if (stepNumber == 18) {
            Interfaces.Paint.setStatus("Walking back to start");
            if (!Interfaces.Player.atTile(Tiles.startTile1)) {
                if (!Interfaces.Walker.isReachable(Tiles.startTile1)) {
                    Interfaces.Walker.webWalk(Tiles.startTile1);
                } else {
                    Interfaces.Walker.step(Tiles.startTile1);
                }
            } else {
                stepNumber = 1;
                kTitheFarm.currentPhase++;

                // Phases 1 to 4 make up one cycle, so the fifth increment wraps back to the refill
                // phase.
                if (kTitheFarm.currentPhase == 5) {
                    Interfaces.Logger.log("Reach phase 5, reset");
                    kTitheFarm.currentPhase = 0;
                }
            }
        } else if (stepNumber == 9) {
            Interfaces.Walker.step(Tiles.moveToTopRow);
            if (Interfaces.Player.atTile(Tiles.moveToTopRow)) {
                stepNumber++;
            } else {
                Interfaces.Walker.step(Tiles.moveToTopRow);
            }
        } else {
            Tile currentTile = getTileForStep(stepNumber);

            // For an unmapped step the counter is not advanced, so every later poll logs the same
            // invalid step.
            if (currentTile == null) {
                Interfaces.Logger.log("Invalid step: " + stepNumber);
                return false;
            }

            // The rectangles are fixed screen areas, so they match the intended patch only while
            // the player stands on the step's tile. That is why the tile is checked again before
            // the next tap. In phase 1 the water rectangle is both tapped and watched; in later
            // phases the plant rectangle is tapped and the water rectangle is watched.
            if (kTitheFarm.currentPhase == 1) {
                tapSelectedSeed();
                plantFarmLocation(getPlantRectangleForStep(stepNumber));
                checkIfAtCorrectTile(currentTile);
                waterFarmLocation(getWaterRectangleForStep(stepNumber), getSleepRectangleForStep(stepNumber));
            } else {
                waterFarmLocation(getPlantRectangleForStep(stepNumber), getWaterRectangleForStep(stepNumber));
                checkIfAtCorrectTile(currentTile);
            }
            // Advances even when a planting, watering or harvest was skipped, so a missed patch is
            // not retried in this phase.
            stepNumber++;
        }
        return false;
    }

    /**
     * Selects the seed at a 0.40 match; if none is found it logs and stops the script instead of
     * planting.
     */
    private void tapSelectedSeed() {
            if (Interfaces.Inventory.contains(kTitheFarm.seedID,.40)) {
                Interfaces.Logger.log("Tapping seed");
                Interfaces.Inventory.tapItem(kTitheFarm.seedID,.40);
                Interfaces.Condition.sleep(200, 300);
            } else {
                Interfaces.Logger.log("Missing seed! " + kTitheFarm.seedID);
                Interfaces.Logger.log("Missing seed!" + kTitheFarm.seedID);
                Interfaces.Logger.log("Missing seed!" + kTitheFarm.seedID);
                Interfaces.Script.stop();
            }
    }

    private void plantFarmLocation(Rectangle rect) {
        Interfaces.Paint.setStatus("Planting seed");
        if (rect == null) {
            Interfaces.Logger.log("No rectangle provided for planting.");
            return;
        }

        Interfaces.Logger.log("Planting at: " + rect);
        Interfaces.Client.tap(rect);
        // After the tap, waits for the first-growth plant colour to show in the same rectangle
        // before the short pause.
        Interfaces.Condition.wait(() -> Interfaces.Client.isAnyColorInRect(Colors.getFirstPlantColor(), rect, 5), 500, 5);
        Interfaces.Condition.sleep(300, 600);
    }

    /**
     * Does nothing if either rectangle is missing; phase 4 harvests and every other phase waters.
     */
    private void waterFarmLocation(Rectangle rectToTap, Rectangle sleepRect) {
        if (rectToTap == null || sleepRect == null) {
            Interfaces.Logger.log("Missing rectangle for watering at step: " + stepNumber);
            return;
        }
        if (kTitheFarm.currentPhase != 4) {
            handleWateringFruits(rectToTap, sleepRect);
        } else {
            handleHarvestingFruits(rectToTap, sleepRect);
        }
    }

    private void handleHarvestingFruits(Rectangle rectToTap, Rectangle sleepRect) {
        Interfaces.Paint.setStatus("Harvesting fruits!");
        Interfaces.Logger.log("Harvesting: " + rectToTap);

                // Taps only when a growth-2 or growth-3 colour is present. It then waits for the
                // growth-3 colour to leave the watched rectangle, as a sign the harvest went
                // through.
                if (isPlantReadyToHarvest(rectToTap)) {
                    Interfaces.Client.tap(rectToTap);
                    Interfaces.Condition.sleep(2200, 2400);
                    Interfaces.Condition.wait(() -> !Interfaces.Client.isAnyColorInRect(Colors.getGrowth3PlantColor(), sleepRect, 5), 100, 50);
                    Interfaces.Condition.sleep(100, 200);
                }else {Interfaces.Logger.log("No plant to harvest skipping");}
    }

    private void handleWateringFruits(Rectangle rectToTap, Rectangle sleepRect) {
        Interfaces.Paint.setStatus("Watering fruits");
        Interfaces.Logger.log("Watering at: " + rectToTap);

            // Waters only when some growth-stage colour shows. If both water-spot colours are
            // already in the tapped rectangle, it treats this as too early and waits for them to
            // clear from the watched rectangle. After tapping, it waits for both colours to appear
            // there.
            if (isAnyPlantPlanted(rectToTap)) {
                if(Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor, rectToTap, 5) && Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor2, rectToTap, 5)) {
                    Interfaces.Logger.log("Too early to water slowing down");
                    Interfaces.Condition.wait(() -> !Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor, sleepRect, 5) && !Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor2, sleepRect, 5), 500, 5);
                }
                    Interfaces.Client.tap(rectToTap);
                    Interfaces.Condition.sleep(2000, 2400);
                    Interfaces.Condition.wait(() ->Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor, sleepRect, 5) && Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor2, sleepRect, 5), 500, 5);
            }else {Interfaces.Logger.log("Missing plant skipping");}

    }

    /**
     * Growth stage 2 or 3 counts as ready, at a colour tolerance of 5.
     */
    private boolean isPlantReadyToHarvest(Rectangle recToCheck) {
        return Interfaces.Client.isAnyColorInRect(Colors.getGrowth3PlantColor(), recToCheck, 5) || Interfaces.Client.isAnyColorInRect(Colors.getGrowth2PlantColor(), recToCheck, 5);
    }

    /**
     * True if any of the four plant colours (first, growth 1, 2 or 3) is found in the rectangle.
     */
    private boolean isAnyPlantPlanted(Rectangle rectToCheck) {
        return  Interfaces.Client.isAnyColorInRect(Colors.getGrowth1PlantColor(), rectToCheck, 5) ||
                Interfaces.Client.isAnyColorInRect(Colors.getGrowth2PlantColor(), rectToCheck, 5)  ||
                Interfaces.Client.isAnyColorInRect(Colors.getGrowth3PlantColor(), rectToCheck, 5)  ||
                Interfaces.Client.isAnyColorInRect(Colors.getFirstPlantColor(),   rectToCheck, 5);
    }
    /**
     * Takes one step toward the tile and waits for arrival; if the wait runs out, the caller goes
     * on from wherever the player is.
     */
    private void checkIfAtCorrectTile(Tile tile) {
            if (!Interfaces.Player.atTile(tile)) {
                Interfaces.Paint.setStatus("Moving back to correct tile");
                Interfaces.Logger.log("Moving to tile: " + tile);
                Interfaces.Walker.step(tile);
                Interfaces.Condition.wait(() -> Interfaces.Player.atTile(tile), 200, 35);
            }
        }

    /**
     * Steps 9 and 18 are absent because execute handles them before this lookup; any other
     * unmapped step logs and returns null.
     */
    private Tile getTileForStep(int step) {
        switch (step) {
            case 1: return Tiles.startTile1;
            case 2: return Tiles.step2;
            case 3: return Tiles.step3;
            case 4: return Tiles.step4;
            case 5: return Tiles.step5;
            case 6: return Tiles.step6;
            case 7: return Tiles.step7;
            case 8: return Tiles.step8;
            case 10: return Tiles.step10;
            case 11: return Tiles.step11;
            case 12: return Tiles.step12;
            case 13: return Tiles.step13;
            case 14: return Tiles.step14;
            case 15: return Tiles.step15;
            case 16: return Tiles.step16;
            case 17: return Tiles.step17;
            default: Interfaces.Logger.log("No tile mapped for step: " + step); return null;
        }
    }

    /**
     * In phase 1 these areas receive the planting tap, and in later phases they receive the
     * watering or harvest tap.
     */
    private Rectangle getPlantRectangleForStep(int step) {
        switch (step) {
            case 1: return RectanglesToClick.fromRightSideMiddle_RightSide;
            case 2: return RectanglesToClick.fromRightSideMiddle_LeftSide;
            case 3: return RectanglesToClick.fromLeftSideMiddle_LeftSideAbove;
            case 4: return RectanglesToClick.fromLeftSideBottom_RightSide;
            case 5: return RectanglesToClick.fromRightSideBottom_RightSideAbove;
            case 6: return RectanglesToClick.fromRightSideBottom_LeftSide;
            case 7: return RectanglesToClick.fromLeftSideBottom_LeftSideAbove;
            case 8: return RectanglesToClick.fromLeftSideBottom_RightSide;
            case 10: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 11: return RectanglesToClick.fromRightSideBottom_LeftSide;
            case 12: return RectanglesToClick.fromLeftSideBottom_LeftSideAbove;
            case 13: return RectanglesToClick.fromLeftSideBottom_RightSide;
            case 14: return RectanglesToClick.fromRightSideBottom_RightSideAbove;
            case 15: return RectanglesToClick.fromRightSideBottom_LeftSide;
            case 16: return RectanglesToClick.fromLeftSideBottom_LeftSideAbove;
            case 17: return RectanglesToClick.fromLeftSideBottom_RightSide;
            default: Interfaces.Logger.log("No planting rectangle mapped for step: " + step); return null;
        }
    }

    /**
     * Entry for entry this matches getSleepRectangleForStep, so in phase 1 the rectangle tapped
     * for watering is also the one watched.
     */
    private Rectangle getWaterRectangleForStep(int step) {
        switch (step) {
            case 1: return RectanglesToClick.fromRightSideMiddle_RightSide;
            case 2: return RectanglesToClick.fromLeftSideMiddle_LeftSide;
            case 3: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 4: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 5: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 6: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 7: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 8: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 10: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 11: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 12: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 13: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 14: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 15: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 16: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 17: return RectanglesToClick.fromRightSideBottom_RightSide;
            default: Interfaces.Logger.log("No watering rectangle mapped for step: " + step); return null;
        }
    }

    /**
     * Rectangle whose colours are polled to tell when a watering tap has taken effect.
     */
    private Rectangle getSleepRectangleForStep(int step) {
        switch (step) {
            case 1: return RectanglesToClick.fromRightSideMiddle_RightSide;
            case 2: return RectanglesToClick.fromLeftSideMiddle_LeftSide;
            case 3: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 4: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 5: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 6: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 7: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 8: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 10: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 11: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 12: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 13: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 14: return RectanglesToClick.fromRightSideBottom_RightSide;
            case 15: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 16: return RectanglesToClick.fromLeftSideBottom_LeftSide;
            case 17: return RectanglesToClick.fromRightSideBottom_RightSide;
            default: Interfaces.Logger.log("No sleep rectangle mapped for step: " + step); return null;
        }
    }
}
