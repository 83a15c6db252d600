/*
 * Reads the chosen seed, sets up the walker region and three paint boxes, then on each poll
 * refreshes the harvest estimate and runs the first task whose activate() returns true. The static
 * currentPhase is shared state that picks the task: 0 selects fillWateringCans, and 1 or more
 * selects Farming, which advances it and wraps it back to 0. The seedID and fruitID set here are
 * read by Farming and by the paint code. In onStart, setSeedID must run before the boxes are
 * created, because the fruit box is built with fruitID.
 */
package main;

import helpers.AbstractScript;
import helpers.Interfaces;
import helpers.ScriptCategory;
import helpers.annotations.AllowedValue;
import helpers.annotations.ScriptConfiguration;
import helpers.annotations.ScriptManifest;
import helpers.utils.MapChunk;
import helpers.utils.OptionType;
import helpers.utils.UITabs;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tasks.Farming;
import tasks.fillWateringCans;

import utils.Colors;
import utils.RectanglesToClick;
import utils.Task;

@ScriptManifest(
		name = "kTitheFarm",
		description = "Does Tithe farm all seeds",
		version = "1.1",
		guideLink = "https://wiki.mufasaclient.com/docs/ktithefarm/",
		skipZoomSetup = true,
		categories = { ScriptCategory.Farming}
)

@ScriptConfiguration.List({
		@ScriptConfiguration(
				name = "Seed",
				description = "Seed to plant",
				defaultValue = "Golovanova",
				allowedValues = {
						@AllowedValue(optionIcon = "13423", optionName = "Golovanova"),
						@AllowedValue(optionIcon = "13424", optionName = "Bologano"),
						@AllowedValue(optionIcon = "13425", optionName = "Logavano")
				},
				optionType = OptionType.STRING
		)
})

public class kTitheFarm extends AbstractScript {

	public static String seedName;
	public static int seedID;
	public static int fruitID;
	// 0 is the refill phase and 1 to 4 are farming rounds; Farming raises it after each full route
	// and sets it back to 0 when it reaches 5.
	public static int currentPhase = 0;
	// Harvested count last pushed to the paint boxes; the boxes are redrawn only when the new
	// count differs from it.
	public static int lastFruitCount = 0;
	// Box handles returned by createBox in onStart and passed to updateBox in updatePaint.
	public static int fruitsIndex, xpIndex, pointIndex;

	public void onStart() {
		Interfaces.Game.setZoom("2");
		Interfaces.Client.disableAFKHandler();
		Map<String, String> configs = this.getConfigurations();
		kTitheFarm.seedName = String.valueOf(configs.get("Seed"));
		MapChunk mapChunk = new MapChunk(new String[]{ "28-54" }, new String[]{ "0" });
		Interfaces.Walker.setup(mapChunk);
		Interfaces.Paint.Create(null);
		Interfaces.Paint.setStatus("Set up item paint boxes");
		// Must come before createBox below; otherwise the fruit box would be created with fruitID
		// still 0.
		this.setSeedID();
		kTitheFarm.fruitsIndex = Interfaces.Paint.createBox("Fruits Harvested", fruitID, 0);
		Interfaces.Condition.sleep(250, 500);
		kTitheFarm.xpIndex = Interfaces.Paint.createBox("Deposit XP", 99978, 0);
		Interfaces.Condition.sleep(250, 500);
		kTitheFarm.pointIndex = Interfaces.Paint.createBox("Est. Points", 13353, 0);
	}

	// The two activate() checks do not overlap (phase 0 against phase 1 or more), so at most one
	// task executes per poll.
	List<Task> tasks = Arrays.asList(new fillWateringCans(), new Farming() );

	@Override
	public void poll() {
		Interfaces.XpBar.getXP();
		updatePaint();
		Interfaces.Client.postponeBreaks();
		// Breaks are postponed on every poll and resumed only while in phase 0; that poll then
		// returns without running any task.
		if (Interfaces.Script.isAccountBreaksEnabled() && Interfaces.Client.isTimeForBreak() && kTitheFarm.currentPhase == 0) {
			Interfaces.Client.resumeBreaks();
			return;
		}
		for (Task task : tasks) {
			Interfaces.Logger.log("Phase: " + kTitheFarm.currentPhase);
			if (task.activate()) {
				task.execute();
				return;
			}
		}
	}
	// Maps the configured name to seed and fruit item IDs; an unrecognised name leaves both at
	// their previous values, 0 at start.
	private void setSeedID() {
		switch (kTitheFarm.seedName) {
			case "Golovanova":
				kTitheFarm.seedID = 13423;
				kTitheFarm.fruitID = 13426;
				break;
			case "Bologano":
				kTitheFarm.seedID = 13424;
				kTitheFarm.fruitID = 13427;
				break;
			case "Logavano":
				kTitheFarm.seedID = 13425;
				kTitheFarm.fruitID = 13428;
				break;
		}
	}

	private int startFruitCount = 0;
	private int currentFruitCount = 0;
	private boolean paintSetup = false;

	// The first call records the fruits already held as a baseline, so only later gains count,
	// floored at 0. Each full 100 fruits adds baseXpPerFruit times 349 (74+250+24+1) XP and 35
	// points, and the remainder adds baseXpPerFruit each and one point per 3. Example for
	// Golovanova with 150 new fruits: 6×349 = 2094, plus 50×6 = 300, giving 2394 XP, and 35 + 50/3
	// = 35 + 16 = 51 points.
	private void updatePaint() {
		// Stack sizes are read from the inventory, so the tab is opened first.
		if(!Interfaces.GameTabs.isTabOpen(UITabs.INVENTORY)){Interfaces.GameTabs.openTab(UITabs.INVENTORY);}
		if (!paintSetup) {
			// Takes the baseline only if the fruit is found at a 0.90 match; otherwise it starts
			// from 0.
			if(Interfaces.Inventory.contains(fruitID,.90)){
				startFruitCount = Interfaces.Inventory.stackSize(fruitID);}else{startFruitCount = 0;}
			paintSetup = true;
		}
		currentFruitCount = Interfaces.Inventory.stackSize(fruitID);
		int newFruits = currentFruitCount - startFruitCount;
		if (newFruits < 0) {
			newFruits = 0;
		}
		int baseXpPerFruit;
		switch (kTitheFarm.seedName) {
			case "Golovanova":
				baseXpPerFruit = 6;
				break;
			case "Bologano":
				baseXpPerFruit = 14;
				break;
			case "Logavano":
				baseXpPerFruit = 23;
				break;
			default:
				baseXpPerFruit = 0;
		}
		int depositXP = 0;
		int pointGains = 0;
		int fruitsLeft = newFruits;
		// add 100 brackets
		while (fruitsLeft >= 100) {
			depositXP += baseXpPerFruit * 74;
			depositXP += baseXpPerFruit * 250;
			depositXP += baseXpPerFruit * 24;
			depositXP += baseXpPerFruit;
			pointGains += 35;
			fruitsLeft -= 100;
		}
		// remaining fruits below a full bracket
		if (fruitsLeft > 0) {
			depositXP += baseXpPerFruit * fruitsLeft;
			pointGains += fruitsLeft / 3;
		}
		// cap on estimated points
		if (pointGains > 1000) {
			pointGains = 1000;
		}

		// Skips the three updateBox calls and their sleeps while the count is unchanged.
		if (newFruits != lastFruitCount) {
			lastFruitCount = newFruits;
			Interfaces.Paint.updateBox(kTitheFarm.fruitsIndex, newFruits);
			Interfaces.Condition.sleep(150, 200);
			Interfaces.Paint.updateBox(kTitheFarm.xpIndex, depositXP);
			Interfaces.Condition.sleep(150, 200);
			Interfaces.Paint.updateBox(kTitheFarm.pointIndex, pointGains);
		}
	}

	// After a pause, logs the player position, then logs which side, left or right, shows both
	// water-spot colours in its rectangle.
	private void debugLogger(){
		Interfaces.Condition.sleep(1000);
		Interfaces.Logger.log(Interfaces.Walker.getPlayerPosition().toString());
		Interfaces.Condition.sleep(2000);
		if (Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor, RectanglesToClick.fromLeftSideMiddle_LeftSide, 5) && Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor2, RectanglesToClick.fromLeftSideMiddle_LeftSide, 5))
		{
			Interfaces.Logger.log("from left to left");
		}
		if (Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor, RectanglesToClick.fromRightSideMiddle_RightSide, 5) && Interfaces.Client.isAnyColorInRect(Colors.waterSpotColor2, RectanglesToClick.fromRightSideMiddle_RightSide, 5))
		{
			Interfaces.Logger.log("from right to right");
		}

	}

}
