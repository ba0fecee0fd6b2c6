/*
 * Phases the game can be in, from waiting for input to repairing.
 */
package eu.zalvetia.trail.entitys.enums;

public enum GameState {
    WaitingForInput, Traveling, Delayed, Resting, Reparing;
}
