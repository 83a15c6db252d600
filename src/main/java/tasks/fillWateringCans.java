/*
 * Runs while currentPhase is 0 and does exactly one action per call, in a fixed order. It opens
 * the inventory, walks to the water barrel while item 5331 is still held, uses that item on the
 * barrel, then walks to the start tile. Only when none of the item remain and the player is on the
 * start tile does it set phase 1 and reset Farming's step to 1, which makes Farming the active
 * task from the next poll.
 */
package tasks;

import helpers.Interfaces;
import helpers.utils.UITabs;

import main.kTitheFarm;

import utils.Colors;
import utils.Task;
import utils.Tiles;

public class fillWateringCans extends Task {
    @Override
    public boolean activate() {
        return kTitheFarm.currentPhase == 0;
    }

    @Override
    public boolean execute() {
        if (!Interfaces.GameTabs.isTabOpen(UITabs.INVENTORY)) {
            openInventory();
            return false;
        }
        // Matching uses a strict 0.98 threshold for item 5331, here and below; once none are found
        // the barrel steps are skipped.
        if (!Interfaces.Player.atTile(Tiles.waterBarrelTile) && Interfaces.Inventory.contains(5331,.98)) {
            walkToWaterBarrel();
            return false;
        }
        if (Interfaces.Inventory.contains(5331,.98)) {
            fillWateringCans();
            return false;
        }
        if (!Interfaces.Player.atTile(Tiles.startTile1)) {
            walkToStartingTile();
            return false;
        }
        // Setting the phase and resetting the step together ensures Farming begins its route at
        // step 1.
        if (!Interfaces.Inventory.contains(5331,.98) && Interfaces.Player.atTile(Tiles.startTile1)) {
            Interfaces.Logger.log("[FWC] All watering cans filled. Advancing to Phase 1.");
            kTitheFarm.currentPhase = 1;
            Farming.stepNumber = 1;
        }

        return false;
    }

    private void openInventory() {
        Interfaces.Logger.log("[FWC] Opening inventory");
        Interfaces.GameTabs.openTab(UITabs.INVENTORY);
    }

    private void walkToWaterBarrel() {
        Interfaces.Logger.log("[FWC] Walking to water barrel");
        if (!Interfaces.Walker.isReachable(Tiles.waterBarrelTile)) {
            // When the target is unreachable, steps toward the centre tile instead; the next poll
            // tries the target again.
            Interfaces.Walker.step(Tiles.moveToCenter);
        } else {
            Interfaces.Walker.step(Tiles.waterBarrelTile);
            Interfaces.Condition.wait(() -> Interfaces.Player.atTile(Tiles.waterBarrelTile), 200, 25);
        }
    }

    private void fillWateringCans() {
        Interfaces.Logger.log("[FWC] Filling watering cans");
        // Selects the item, taps the barrel at points found by its colour, then waits until no
        // item 5331 is matched before pausing.
        Interfaces.Inventory.tapItem(5331,.98);
        Interfaces.Condition.sleep(200, 600);
        Interfaces.Logger.log("[FWC] Interacting with water barrel");
        Interfaces.Client.tap(Interfaces.Client.getPointsFromColors(Colors.waterBarrelColor, 5));
        Interfaces.Condition.wait(() -> !Interfaces.Inventory.contains(5331,.98), 200, 50);
        Interfaces.Condition.sleep(2000, 2500);
    }

    private void walkToStartingTile() {
        Interfaces.Logger.log("[FWC] Walking to starting tile");
        if (!Interfaces.Walker.isReachable(Tiles.startTile1)) {
            Interfaces.Walker.step(Tiles.moveToCenter);
        } else {
            Interfaces.Walker.step(Tiles.startTile1);
            Interfaces.Condition.wait(() -> Interfaces.Player.atTile(Tiles.startTile1), 250, 20);
        }
    }
}
