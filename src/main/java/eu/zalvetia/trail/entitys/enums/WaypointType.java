/*
 * Kinds of waypoint: hazard, city or landmark.
 */
package eu.zalvetia.trail.entitys.enums;

public enum WaypointType {
    Hazard, City, Landmark;
}
