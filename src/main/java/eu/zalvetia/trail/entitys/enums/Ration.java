/*
 * Food ration levels held by GameStatus, starting at Full.
 */
package eu.zalvetia.trail.entitys.enums;

public enum Ration {
    Full, Mid, Low;
}
