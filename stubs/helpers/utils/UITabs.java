// Stand-in for the game-automation client's API: the game's side tabs.
package helpers.utils;

public enum UITabs { INVENTORY }
