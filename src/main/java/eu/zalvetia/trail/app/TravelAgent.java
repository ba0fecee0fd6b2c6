/*
 * Tracks progress along a fixed route of five City waypoints at trail distances 0, 7, 30, 50 and
 * 60, compared with GameStatus's distance traveled. nextWp is the current target; it becomes null
 * once nothing lies ahead, which Trail treats as the end of the game.
 */
package eu.zalvetia.trail.app;

import eu.zalvetia.trail.entitys.Coord;
import eu.zalvetia.trail.entitys.Waypoint;
import eu.zalvetia.trail.entitys.enums.WaypointType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TravelAgent {

	private List<Waypoint>	wpList;
	private Waypoint		nextWp;
	private Random			rnd	= new Random();

	public TravelAgent() {

		createWayPoints();

	}

	public void createWayPoints() {

		wpList = new ArrayList<Waypoint>();

		Waypoint wp0 = new Waypoint(new Coord(0, 0), 0, true, WaypointType.City);
		Waypoint wp1 = new Waypoint(new Coord(20, 10), 7, false, WaypointType.City);
		Waypoint wp2 = new Waypoint(new Coord(50, 50), 30, false, WaypointType.City);
		Waypoint wp3 = new Waypoint(new Coord(80, 40), 50, false, WaypointType.City);
		Waypoint wp4 = new Waypoint(new Coord(90, 50), 60, false, WaypointType.City);

		wpList.add(wp0);
		wpList.add(wp1);
		wpList.add(wp2);
		wpList.add(wp3);
		wpList.add(wp4);

		// The start point at 0 is never a target.
		nextWp = wp1;
	}

	/**
	 * Keeps the target until passed, then picks the nearest waypoint strictly beyond, regardless
	 * of list order, or null. Example: 31.5 traveled past 30 picks 50.
	 */
	private Waypoint getNextWaypoint() {
		// get next valid waypoint from list by comparing progress

		Waypoint targetWp = null;
		float disTraveled = Trail.getInst().getStatus().getDistanceTraveled();
		// A search happens only after the current target has been passed; otherwise the current
		// target is kept.
		if (nextWp == null || disTraveled > nextWp.getDistanceLocation()) {
			for (Waypoint wp : wpList) {
				if ((wp.getDistanceLocation() > disTraveled
						&& (targetWp == null || wp.getDistanceLocation() < targetWp.getDistanceLocation()))) {
					targetWp = wp;
				}
			}
			return targetWp;
		} else {
			return nextWp;
		}
	}

	public int getDistanceToNextWaypoint() {
		// Truncates: target 30 minus 12.7 traveled gives 18.
		return nextWp.getDistanceLocation() - (int) Trail.getInst().getStatus().getDistanceTraveled();
	}

	public boolean arrivedAtWaypoint() {
		if (nextWp == null) {
			return false;
		} else if (nextWp.getDistanceLocation() < Trail.getInst().getStatus().getDistanceTraveled()) {
			return true;
		} else {
			return false;
		}
	}

	public Waypoint getCurrentWaypoint() {
		return nextWp;
	}

	public void continueToNextWaypoint() {
		nextWp.setVisited(true);
		nextWp = getNextWaypoint();
	}

	public List<Waypoint> getWaypoints() {
		return wpList;
	}

	public boolean arrivedAtGoal() {
		// True only when the target, if any, is passed and none lies beyond.
		Waypoint wp = getNextWaypoint();
		if (wp == null) {
			return true;
		}
		return false;
	}

}
