/*
 * Holds the mutable state of one run: calendar date, distance, money, food, speed, travel timing,
 * delay counter, game state, rations, pace, crew and vehicle. The constructor seeds defaults from
 * Param and four crew members, and callers read and change the state through accessors.
 * advanceDistance, reduceFood and setDelayedDaysRemaining add rules such as clamping. The date and
 * crew getters hand out the live objects, so changes made through them alter this status directly.
 */
package eu.zalvetia.trail.entitys;

import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.Pace;
import eu.zalvetia.trail.entitys.enums.Profession;
import eu.zalvetia.trail.entitys.enums.Ration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameStatus {

    private Calendar gameDate = Calendar.getInstance();
    /**
     * A float so that small per-step advances, such as 0.02, can add up.
     */
    private float distanceTraveled;
    private int distanceTotal;
    private int money;
    private int foodAmount;
    private float speed;
    private long lastTravelStep;
    private int delayedDaysRemaining;

    private GameState gameState;
    private Ration currRations;
    private Pace currPace;
    private Profession profession;

    private List<Crew> crewList;
    private Vehicle vehicle;

    @Override
    public String toString() {
        return "GameStatus ["
                + "distanceTraveled=" + distanceTraveled + ", \n"
                + "distanceTotal=" + distanceTotal + ", \n"
                + "money=" + money + ", \n"
                + "speed=" + speed + ", \n"
                + "lastTravelStep=" + lastTravelStep + ", \n"
                + "delayedDaysRemaining=" + delayedDaysRemaining + ", \n"
                + "gameState=" + gameState + ", \n"
                + "currRations=" + currRations + ", \n"
                + "pace=" + currPace + ", \n"
                + "vehicle=" + vehicle
                + "]\n";
    }

    public GameStatus() {
        // Calendar months are zero-based, so 4 selects the fifth month.
        gameDate.set(1947, 4, 1);
        distanceTraveled = 0;
        distanceTotal = Param.TOTAL_DIS;
        profession = Profession.Scherenschleifer;
        delayedDaysRemaining = 0;
        money = 0;
        foodAmount = 1000;
        speed = Param.BASE_SPEED;
        currRations = Ration.Full;
        currPace = Pace.Normal;
        gameState = GameState.WaitingForInput;
        // Capacity 4 matches the four members added below, and all of them start with the same
        // profession.
        crewList = new ArrayList<Crew>(4);
        crewList.add(new Crew("Korbin", Profession.Henker));
        crewList.add(new Crew("Fenja", Profession.Henker));
        crewList.add(new Crew("Hollerbusch", Profession.Henker));
        crewList.add(new Crew("Mirabell", Profession.Henker));
        vehicle = new Vehicle();

    }

    public Calendar getGameDate() {
        return gameDate;
    }

    public float getDistanceTraveled() {
        return distanceTraveled;
    }

    public void setDistanceTraveled(float d) {
        distanceTraveled = d;
    }

    public int getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(int d) {
        distanceTotal = d;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int m) {
        money = m;
    }

    public int getFoodAmount() {
        return foodAmount;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float s) {
        speed = s;
    }

    public GameState getGameState() {
        return gameState;
    }

    public void setGameState(GameState gs) {
        gameState = gs;
    }

    public Crew getCrewNr(int nr) {
        // The index goes straight to ArrayList.get, so an out-of-range value throws
        // IndexOutOfBoundsException.
        return crewList.get(nr);
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public long getLastTravelStep() {
        return lastTravelStep;
    }

    public int getDelayedDaysRemaining() {
        return delayedDaysRemaining;
    }

    public void setLastTravelStep(long l) {
        lastTravelStep = l;
    }

    public void setDelayedDaysRemaining(int d) {
        // Negative input is stored as 0; for example, setDelayedDaysRemaining(-1) stores 0.
        delayedDaysRemaining = (d < 0 ? 0 : d);
    }

    public Ration getCurrRations() {
        return currRations;
    }

    public void setCurrRations(Ration r) {
        currRations = r;
    }

    public void advanceDistance(float speed) {
        // Adds the given step unchanged: at BASE_SPEED 0.02 per call, a TOTAL_DIS of 100 takes
        // 5000 calls.
        setDistanceTraveled(getDistanceTraveled() + speed);
    }

    public Pace getCurrPace() {
        return currPace;
    }

    public void setCurrPace(Pace p) {
        currPace = p;
    }

    public Profession getProfession() {
        return profession;
    }

    public void setProfession(Profession profession) {
        this.profession = profession;
    }

    public List<Crew> getCrew() {
        return crewList;
    }

    public boolean isCrewDead() {
        // Starts true and flips at the first living member, so an empty crew list also counts as
        // all dead.
        boolean allDead = true;
        for (Crew c : getCrew()) {
            if (!c.isDead()) {
                allDead = false;
                break;
            }
        }
        return allDead;
    }

    public void reduceFood(int foodConsumed) {
        foodAmount -= foodConsumed;
        // Food never drops below 0: 1000 minus 1200 leaves 0.
        if(foodAmount < 0){
        	foodAmount = 0;
        }
    }

    public void setCrew(List<Crew> crewList) {
        this.crewList = crewList;
    }

    public List<Crew> getRandomizedCrew() {
        // Shuffles a copy, so crewList keeps its order while the returned list holds the same Crew
        // objects.
        ArrayList<Crew> shuffelList = new ArrayList<Crew>(crewList);
        // Seeded from nanoTime, so each call produces a fresh order.
        Collections.shuffle(shuffelList, new Random(System.nanoTime()));
        return shuffelList;
    }

}
