/*
 * Injury kinds a crew member can carry; None means uninjured.
 */
package eu.zalvetia.trail.entitys.enums;

public enum Injury {
    None, Broken_Leg, Exhausted, Dehydration, CurseOfPhararo, SnakeBite;
}
