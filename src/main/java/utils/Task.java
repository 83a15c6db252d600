/*
 * Abstract base whose subclasses implement two boolean methods, activate and execute.
 */
package utils;

public abstract class Task {
    public abstract boolean activate();

    public abstract boolean execute();
}
