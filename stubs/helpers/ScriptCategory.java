// Stand-in for the game-automation client's API: the script categories the client lists.
package helpers;

public enum ScriptCategory { Farming }
