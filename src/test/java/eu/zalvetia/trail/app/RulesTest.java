/*
 * Tests the numbers behind the travel rules directly through gameLogic, without the buttons: step
 * speed per pace, terrain, weather and fog, food eaten per ration, health lost per injury, delay
 * countdown and which waypoint the travel agent aims for.
 */
package eu.zalvetia.trail.app;

import static eu.zalvetia.trail.app.GameDriver.game;
import static eu.zalvetia.trail.app.GameDriver.onEdt;
import static eu.zalvetia.trail.app.GameDriver.run;
import static eu.zalvetia.trail.app.GameDriver.set;
import static eu.zalvetia.trail.app.GameDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.Injury;
import eu.zalvetia.trail.entitys.enums.Pace;
import eu.zalvetia.trail.entitys.enums.Profession;
import eu.zalvetia.trail.entitys.enums.Ration;
import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.entitys.enums.Weather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules the travel jobs rest on. Each check runs inside one event-thread call and leaves the
 * loop idle (WaitingForInput) behind it.
 */
class RulesTest {

	/**
	 * Shared by all tests of the class, since Trail.getInst gives one game; each test sets the
	 * state, pace, crew or terrain it needs rather than relying on another test's leftovers.
	 */
	private static Trail		trail;
	private static GameStatus	status;

	@BeforeAll
	static void showTheTravelCard() throws Exception {
		trail = game();
		status = trail.getStatus();
		run(() -> {
			trail.continueTraveling();
			status.setGameState(GameState.WaitingForInput);
		});
	}

	/** A day step in the given state, far from any waypoint. */
	private static void day(GameState state) {
		// Distance 1 keeps the step far from any waypoint, and a last travel step of 0 makes the
		// gameLogic call a day step.
		status.setGameState(state);
		status.setDistanceTraveled(1);
		status.setLastTravelStep(0);
		trail.gameLogic();
	}

	/** Puts one terrain under the whole route and waits until the map view has read it. */
	private static void terrain(Terrain t) throws Exception {
		// Filling every column gives the whole map one terrain, so whichever point the route is at
		// reads it.
		run(() -> {
			for (int[] column : trail.getMap().type) {
				Arrays.fill(column, t.getType());
			}
		});
		// Polls up to 100 times 20 ms, about two seconds, for the map view to report the new
		// terrain.
		for (int i = 0; i < 100 && onEdt(trail::getTerrain) != t; i++) {
			Thread.sleep(20);
		}
		assertEquals(t, onEdt(trail::getTerrain));
	}

	private static float speed(Pace pace, Weather weather, boolean fog) throws Exception {
		return onEdt(() -> {
			status.setCurrPace(pace);
			set(trail.getWeatherhandler(), "currentWeather", weather);
			set(trail.getWeatherhandler(), "fog", fog);
			// Traveling is needed for the step to move; distance 1 keeps it clear of waypoints.
			status.setGameState(GameState.Traveling);
			status.setDistanceTraveled(1);
			// step is a non-day step, so the result is one step's travel under exactly these
			// settings.
			float speed = step();
			status.setGameState(GameState.WaitingForInput);
			return speed;
		});
	}

	@Test
	void speedFollowsPaceUphillWeatherAndFog() throws Exception {
		terrain(Terrain.Mountain);
		// Within the 1e-5 tolerance: Rain leaves grass at Normal pace at 0.02, while Snow weather
		// on the same ground lowers it to 0.016.
		assertEquals(0.018f, speed(Pace.Fast, Weather.Normal, true), 1e-5);
		terrain(Terrain.Snow);
		assertEquals(0.006f, speed(Pace.Slow, Weather.Storm, false), 1e-5);
		terrain(Terrain.Grass);
		assertEquals(0.016f, speed(Pace.Normal, Weather.Snow, false), 1e-5);
		assertEquals(0.02f, speed(Pace.Normal, Weather.Rain, false), 1e-5);
	}

	@Test
	void dailyFoodFollowsRationsAndNeverGoesBelowZero() throws Exception {
		Ration[] rations = { Ration.Full, Ration.Mid, Ration.Low };
		// Inclusive bounds of food used in one day: Full 30 to 39, Mid 10 to 19, Low 5 to 9.
		int[][] used = { { 30, 39 }, { 10, 19 }, { 5, 9 } };
		run(() -> {
			for (int i = 0; i < rations.length; i++) {
				status.setCurrRations(rations[i]);
				// Ten rest days remain, so one day step cannot use them up during the check.
				status.setDelayedDaysRemaining(10);
				int before = status.getFoodAmount();
				day(GameState.Resting);
				int eaten = before - status.getFoodAmount();
				assertTrue(eaten >= used[i][0] && eaten <= used[i][1], rations[i] + " used " + eaten);
			}
			// Leaves exactly 5 food, e.g. 200 minus 195; a Full day needs at least 30, so the
			// amount must stop at 0 instead of going negative.
			status.reduceFood(status.getFoodAmount() - 5);
			status.setCurrRations(Ration.Full);
			day(GameState.Resting);
			assertEquals(0, status.getFoodAmount());
			status.setGameState(GameState.WaitingForInput);
		});
	}

	@Test
	void injuriesCostHealthByKind() throws Exception {
		Injury[] kinds = { Injury.Broken_Leg, Injury.Exhausted, Injury.Dehydration, Injury.CurseOfPhararo, Injury.SnakeBite };
		// Expected health after one day, in the order of kinds: broken leg and dehydration 90,
		// exhaustion 95, the curse 93, snake bite 87.
		int[] left = { 90, 95, 90, 93, 87 };
		run(() -> {
			List<Crew> crew = new ArrayList<Crew>();
			for (Injury kind : kinds) {
				// Naming each member after its injury keeps them apart.
				Crew c = new Crew(kind.name(), Profession.Henker);
				c.setInjury(kind);
				crew.add(c);
			}
			// Replacing the whole crew means only these five members and their injuries take part
			// in the day.
			status.setCrew(crew);
			status.setCurrPace(Pace.Normal);
			day(GameState.Traveling);
			status.setGameState(GameState.WaitingForInput);
			for (int i = 0; i < kinds.length; i++) {
				assertEquals(left[i], crew.get(i).getHealth(), kinds[i].name());
			}
		});
	}

	@Test
	void delayCountsDownToTravelling() throws Exception {
		run(() -> {
			// Two days: the first day step leaves 1 and the state stays Delayed, the second uses
			// the last one and returns to Traveling.
			status.setDelayedDaysRemaining(2);
			day(GameState.Delayed);
			assertEquals(GameState.Delayed, status.getGameState());
			day(GameState.Delayed);
			assertEquals(GameState.Traveling, status.getGameState());
			status.setGameState(GameState.WaitingForInput);
		});
	}

	@Test
	void travelAgentTargetsTheNearestWaypointAheadAndNoneAfterTheLast() throws Exception {
		run(() -> {
			TravelAgent agent = new TravelAgent();
			// A new agent at distance 35 must aim for 50, the nearest waypoint ahead, and not 30,
			// which lies behind.
			status.setDistanceTraveled(35);
			agent.continueToNextWaypoint();
			assertEquals(50, agent.getCurrentWaypoint().getDistanceLocation());
			assertFalse(agent.arrivedAtGoal());
			// At 61 the target at 50 lies behind, so it counts as reached; continuing finds
			// nothing past 60, leaving no target and the goal reached.
			status.setDistanceTraveled(61);
			assertTrue(agent.arrivedAtWaypoint());
			agent.continueToNextWaypoint();
			assertNull(agent.getCurrentWaypoint());
			assertFalse(agent.arrivedAtWaypoint());
			assertTrue(agent.arrivedAtGoal());
			// Distance goes back to 1 so later tests start far from any waypoint.
			status.setDistanceTraveled(1);
		});
	}

}
