/*
 * Travel pace settings, held in GameStatus and starting at Normal.
 */
package eu.zalvetia.trail.entitys.enums;

public enum Pace {
    Fast, Normal, Slow;
}
