/*
 * Describes one point along the trail: its map and pixel coordinates, the trail distance where it
 * lies, a visited flag, a type and a display name. The name is drawn at construction from
 * NameGenerator, the icon key is fixed, and the pixel position stays (0,0) until setPixelCoord
 * supplies one.
 */
package eu.zalvetia.trail.entitys;

import eu.zalvetia.trail.entitys.enums.WaypointType;
import eu.zalvetia.trail.gfx.gui.cards.NameGenerator;

public class Waypoint {

    private Coord mapCoord;
    private Coord pixelCoord;
    private int distanceLocation;
    private boolean visited;
    private WaypointType type;
    private String description;
    private String mapIconPath;

    public Waypoint(Coord mapCoord, int distanceLocation, boolean visited, WaypointType type) {
        this.mapCoord = mapCoord;
        this.distanceLocation = distanceLocation;
        this.visited = visited;
        this.type = type;
        // The description comes from the generator, not from the caller; setDescription can
        // replace it later.
        description = NameGenerator.getRndTownName();
        // Every waypoint gets the same icon key whatever its type, and no setter changes it.
        mapIconPath = "town1";
        pixelCoord = new Coord(0, 0);
    }

    public Coord getMapCoord() {
        return mapCoord;
    }

    public void setMapCoord(Coord cord) {
        mapCoord = cord;
    }

    public void setPixelCoord(Coord pix) {
        this.pixelCoord = pix;
    }

    public Coord getPixelCoord() {
        return pixelCoord;
    }

    public int getDistanceLocation() {
        return distanceLocation;
    }

    public void setDistanceLocation(int distanceLocation) {
        this.distanceLocation = distanceLocation;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public WaypointType getType() {
        return type;
    }

    public void setType(WaypointType type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMapIconPath() {
        return mapIconPath;
    }
}
