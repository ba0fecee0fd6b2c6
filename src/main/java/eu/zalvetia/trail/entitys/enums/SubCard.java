/*
 * Sub-views within the travel screen, selected through TravelHandler.switchSubCard.
 */
package eu.zalvetia.trail.entitys.enums;

public enum SubCard {  
    Reparing, Resting, Map, Status, Pace, Rations, Town, POI, River;
}
