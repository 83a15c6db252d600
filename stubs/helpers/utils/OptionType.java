// Stand-in for the game-automation client's API: the kinds of option values.
package helpers.utils;

public enum OptionType { STRING }
