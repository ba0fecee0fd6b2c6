/*
 * Professions for the player and crew; GameStatus defaults the player to the first value.
 */
package eu.zalvetia.trail.entitys.enums;

public enum Profession {
    Scherenschleifer, Tischler, Schmied, Soldat, Arzt, Priester, Henker, Barde;
}
