/*
 * Drives the game: one lazily created instance sets up the handlers, shows the menu and starts a
 * Swing timer whose 50 ms ticks run gameLogic and then render the GUI. While traveling, each tick
 * adds distance and asks TravelAgent whether the target waypoint was passed. An arrival shows a
 * subcard and sets WaitingForInput, which halts both distance and day steps. Every Param.STEP_MS a
 * day step runs the day tick and the handler for the current GameState. GUI actions resume play
 * through continueTraveling, showSubCard or startResting, all changing the shared GameStatus.
 */
package eu.zalvetia.trail.app;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.Waypoint;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.entitys.enums.SubCard;
import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.gfx.gui.TrailGuiHandler;
import eu.zalvetia.trail.map.Map;
import eu.zalvetia.trail.map.MapGenerator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Random;

import javax.swing.Timer;

/**
 * MainClass represents the Main Loop and the Main Game Logic
 * 
 */
public class Trail {

	private static Trail			INST;

	private TrailGuiHandler			guiHandler;
	private GameStatus				gameStatus;
	private TravelAgent				travelAgent;
	private EventHandler			eventHandler;
	private WeatherHandler			weatherHandler;

	private Map						map;

	/**
	 * Singleton Constructor returning or create an instance of the game.
	 * 
	 * @return instance of {@link Trail}
	 */
	public static Trail getInst() {
		if (INST == null) {
			// INST is assigned before initNewGame, so any getInst call made during setup returns
			// this instance instead of building a second game and timer.
			INST = new Trail();
			INST.initNewGame();
			INST.gameLoop();
		}

		return INST;
	}

	/**
	 * Protected constructor for singleton pattern.
	 */
	protected Trail() {
		// not needed
	}

	/**
	 * Initialize all handlers and a new game.
	 */
	private void initNewGame() {
		this.gameStatus = new GameStatus();
		this.eventHandler = new EventHandler(this);
		this.weatherHandler = new WeatherHandler();
		this.guiHandler = new TrailGuiHandler();
		this.travelAgent = new TravelAgent();

		guiHandler.switchCard(GuiElement.Menu);
	}

	/**
	 * Generate a new {@link Map}.
	 * 
	 * @return {@link Map} instance
	 */
	public Map generateMap() {
		map = MapGenerator.genMap(Param.MAP_X, Param.MAP_Y);
		return map;
	}

	/**
	 * Start Game Loop by running a swing timer every 50ms (~20 FPS).
	 */
	private void gameLoop() {
		// javax.swing.Timer fires on the Swing event dispatch thread, so logic and rendering run
		// on the same thread as GUI events.
		Timer t = new Timer(50, new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				gameLogic();
				guiHandler.render();
			}
		});
		t.setRepeats(true);
		t.start();
	}

	/**
	 * Central Handler for game logic, that runs all relevant sub-methods based
	 * on {@link GameState}
	 */
	protected void gameLogic() {

		// Distance grows every tick, not once per day step, and the arrival check follows at once,
		// so passing a waypoint pauses travel within the same tick.
		if (gameStatus.getGameState() == GameState.Traveling) {
			gameStatus.advanceDistance(eventHandler.getSpeed());
			checkForWaypointArrival();
		}

		// check all processes and actions
		if (gameStatus.getGameState() != GameState.WaitingForInput
				&& gameStatus.getLastTravelStep() + Param.STEP_MS < System.currentTimeMillis()) {

			// A null target means TravelAgent found no waypoint beyond the distance traveled, so
			// the route is finished.
			if (travelAgent.getCurrentWaypoint() == null || getInst().getStatus().isCrewDead()) {
				endGame();
			}

			// Logic for every game state.
			System.out.println(gameStatus);
			// Increment Days
			eventHandler.applyDayTick();
			guiHandler.getTrailHandler().updateConditions();
			switch (gameStatus.getGameState()) {

			case Traveling:
				createJournalEntry(" Traveled: " + gameStatus.getDistanceTraveled(), false);
				eventHandler.applyTravelEvents();
				break;
			case Delayed:
				handleDelay();
				break;
			case Resting:
				handleDelay();
				break;
			case Reparing:
				repairVehicle();
				break;
			default:
				System.out.println("ACHTUNG");
				break;
			}

			// Stamping the time after the step makes the next day step wait a full Param.STEP_MS.
			gameStatus.setLastTravelStep(System.currentTimeMillis());
		}

	}

	/**
	 * Checks if we have arrived at a new waypoint and handles it.
	 */
	private void checkForWaypointArrival() {

		if (travelAgent.arrivedAtWaypoint()) {
			Waypoint wp = travelAgent.getCurrentWaypoint();

			// Skipped when re-entered from showSubCard(Map) while WaitingForInput, so the arrival
			// is journaled once while the subcard can be shown again.
			if (gameStatus.getGameState() == GameState.Traveling) {
				createJournalEntry("Angekommen: " + wp.getDescription(), false);
			}

			// switch NEW terrain/subcard depending on waypoint type
			SubCard waypointSubCard = SubCard.Map;
			// Only Hazard, City and Landmark open an interactive subcard; other types keep Map,
			// which, when reached from a tick with the state still Traveling, resumes travel at
			// once.
			switch (wp.getType()) {
			case Hazard:
				waypointSubCard = SubCard.River;
				break;
			case City:
				waypointSubCard = SubCard.Town;
				break;
			case Landmark:
				waypointSubCard = SubCard.POI;
				break;
			default:
				System.out.println("!!!ACHTUNG Keine Subcard fuer waypoint type<" + wp.getType() + "> gefunden!");
				break;
			}

			// subcard entsprechend zuweisen und anzeigen
			showSubCard(waypointSubCard);
		}
	}

	private void repairVehicle() {
		handleDelay();
	}

	/**
	 * Runs once per day step: while not Traveling, each injured member in crew order gets a 33 in
	 * 100 roll and the first success is cured, so at most one cure per day. Example:
	 * startResting(3) counts 3, 2, 1, 0, and the third step sets Traveling again. Needs a positive
	 * count on entry, since only an exact 0 resumes travel.
	 */
	private void handleDelay() {
		if (gameStatus.getGameState() != GameState.Traveling) {
			// cure the first injured crew member that passes the roll
			for (Crew c : gameStatus.getCrew()) {
				if (c.isInjured()) {
					if ((new Random().nextInt(100)) < 33) {
						c.cureInjury();
						break;
					}
				}
			}
		}
		gameStatus.setDelayedDaysRemaining(gameStatus.getDelayedDaysRemaining() - 1);
		if (gameStatus.getDelayedDaysRemaining() == 0) {
			gameStatus.setGameState(GameState.Traveling);
		}
	}

	private void consumeResources() {
	}

	public void createJournalEntry(String msg, boolean warn) {
		guiHandler.getTrailHandler().createJournalEntry(msg, warn);
	}

	public void switchCard(GuiElement target) {
		guiHandler.switchCard(target);
		createJournalEntry("Switching to:" + target.toString(), true);
	}

	/**
	 * Advances the target only if it was passed, so resuming after a rest skips no waypoint; the
	 * step time is reset to delay the next day step.
	 */
	public void continueTraveling() {
		if (travelAgent.arrivedAtWaypoint()) {
			travelAgent.continueToNextWaypoint();
		}
		gameStatus.setLastTravelStep(System.currentTimeMillis());
		gameStatus.setGameState(GameState.Traveling);
		guiHandler.switchCard(GuiElement.Trail);
		guiHandler.getTrailHandler().switchSubCard(SubCard.Map);
	}

	private void endGame() {
		guiHandler.switchCard(GuiElement.End);
	}

	public Map getMap() {
		return map;
	}

	public GameStatus getStatus() {
		return gameStatus;
	}

	public TravelAgent getTravelAgent() {
		return travelAgent;
	}

	public Terrain getTerrain() {
		return guiHandler.getTrailHandler().getTerrainTile();
	}

	public WeatherHandler getWeatherhandler() {
		return weatherHandler;
	}

	/**
	 * Map resumes travel unless paused at a passed waypoint, where that waypoint's subcard is
	 * shown again; every other listed subcard pauses the game until Map is chosen.
	 */
	public void showSubCard(SubCard sCard) {

		switch (sCard) {
		case Map:
			if (!isAtWayPoint()) {
				continueTraveling();
			} else {
				checkForWaypointArrival();
			}
			break;
		case Town:
		case POI:
		case Status:
		case River:
		case Pace:
		case Rations:
		case Resting:
			gameStatus.setGameState(GameState.WaitingForInput);
			guiHandler.getTrailHandler().switchSubCard(sCard);
			break;
		default:
			System.out.println("No Subcard Action found!");
			break;
		}
	}

	/**
	 * A pause for Status or Pace before reaching the target returns false.
	 */
	private boolean isAtWayPoint() {
		if (gameStatus.getGameState() == GameState.WaitingForInput && travelAgent.arrivedAtWaypoint()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Refused at a waypoint and for counts of zero or less; in Resting, distance stays put while
	 * day steps run handleDelay's countdown.
	 */
	public void startResting(int restCount) {
		if (!isAtWayPoint() && restCount > 0) {
			createJournalEntry("Ihr ruht euch " + restCount + " Tage aus.", false);
			gameStatus.setDelayedDaysRemaining(restCount);
			gameStatus.setGameState(GameState.Resting);
			gameStatus.setLastTravelStep(System.currentTimeMillis());
			guiHandler.getTrailHandler().switchSubCard(SubCard.Map);
		} else {
			createJournalEntry("Ihr k\u00f6nnt hier nicht rasten.", true);
			System.out.println("isatwaypoint:" + isAtWayPoint() + " restcount:" + restCount);
		}
	}

	public void generateGame() {
		Generator.genTrailGame(gameStatus);

	}

}
